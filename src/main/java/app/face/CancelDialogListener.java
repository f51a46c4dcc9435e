/*
 * Handles a dialog button by closing the dialog, whatever button index it gets; it serves as the
 * negative button of the face confirmation dialog.
 */
package app.face;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = FaceRegisterActivity.INITIAL_STATE;
        dialogInterface.dismiss();
    }
}
