package parser;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import androidx.appcompat.app.AlertDialog;

import app.camera.CaptureCallback;
import face.FaceListListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SKFaceData;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * A long press on a registered face asks whether to delete it; yes deletes it on the server.
 */
public final class ParserException implements FaceListListener {
    public final SKFaceActivity activity;

    /** Capture listeners with their executors, added by GalleryActionTask (kind 0) and removed by ListenerRemovalTask. */
    public final Callbacks captureCallbacks = new Callbacks();

    public static final class Callbacks {
        public final List<CaptureCallback> listeners = new ArrayList<>();
        public final Map<CaptureCallback, Executor> executors = new HashMap<>();
    }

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
