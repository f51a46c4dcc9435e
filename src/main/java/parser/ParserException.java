package parser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import face.FaceListListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SKFaceData;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * A long press on a registered face asks whether to delete it; yes deletes it on the server.
 */
public final class ParserException implements FaceListListener {
    public final SKFaceActivity activity;

    public ParserException(SKFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        final SKFaceData face = activity.faceAdapter.faces.get(position);
        new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                .setMessage(activity.getString(R.string.text_face_delete, face.getTag()))
                .setPositiveButton(R.string.text_delete, (dialog, which) -> activity.presenter.deleteFace(face))
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }
}
