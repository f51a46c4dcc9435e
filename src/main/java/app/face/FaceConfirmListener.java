/*
 * Handles the positive button of the dialog that asks whether to register faces for an existing
 * person: it stores that person on the activity and then opens the image picker.
 */
package app.face;

import android.content.DialogInterface;

import tuat.kr.sullivan.data.restful.model.ResultPersonData;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceConfirmListener implements DialogInterface.OnClickListener {
    public final FaceRegisterActivity activity;
    public final ResultPersonData person;

    public FaceConfirmListener(FaceRegisterActivity faceRegisterActivity, ResultPersonData resultPersonData) {
        this.activity = faceRegisterActivity;
        this.person = resultPersonData;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FaceRegisterActivity faceRegisterActivity = this.activity;
        // The person is assigned before openImagePicker, so it is already in place on the activity
        // when the picker starts.
        faceRegisterActivity.person = this.person;
        faceRegisterActivity.openImagePicker();
    }
}
