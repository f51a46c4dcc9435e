/*
 * Handles the positive button of a name-entry dialog. A non-empty name creates a new person on the
 * activity and opens the image picker. An empty name leaves the person unchanged and shows the
 * name hint message instead.
 */
package app.face;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceNameDialogListener implements DialogInterface.OnClickListener {
    public final FaceRegisterActivity activity;
    public final EditText nameInput;

    public FaceNameDialogListener(FaceRegisterActivity faceRegisterActivity, EditText editText) {
        this.activity = faceRegisterActivity;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = FaceRegisterActivity.INITIAL_STATE;
        FaceRegisterActivity faceRegisterActivity = this.activity;
        faceRegisterActivity.getClass();
        String str2 = this.nameInput.getText().toString();
        // TextUtils.isEmpty treats null and zero-length text as empty, but a name made only of
        // spaces passes this check.
        if (!TextUtils.isEmpty(str2)) {
            faceRegisterActivity.person = new ResultPersonData(str2);
            faceRegisterActivity.openImagePicker();
            // Returning here keeps the hint from showing after a valid name.
            return;
        }
        faceRegisterActivity.showMessage(R.string.text_menu_face_register_name_hint);
    }
}
