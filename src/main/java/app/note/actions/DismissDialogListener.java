/*
 * Dialog button listener that closes the dialog whose button was pressed, whatever action code it
 * was built with.
 */
package app.note.actions;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.note.NoteActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * This code is set once at construction, and only 0 has a case of its own.
     */
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 and every other value end the same way: the dialog is dismissed and onClick
        // returns.
        switch (action) {
            case 0:
                int noteTagId = NoteActivity.NO_ERROR_CODE;
                dialogInterface.dismiss();
                return;
            default:
                int faceTagId = FaceRegistrationActivity.DEBUG_TAG_ID;
                dialogInterface.dismiss();
                return;
        }
    }
}
