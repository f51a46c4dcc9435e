/*
 * Dialog button listener that calls the note activity's deleteSelected for any button it is
 * attached to.
 */
package app.note.actions;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class DeleteNoteClickListener implements DialogInterface.OnClickListener {
    public final NoteActivity activity;

    public DeleteNoteClickListener(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int tagId = NoteActivity.NO_ERROR_CODE;
        // The button index passed in is not checked.
        activity.deleteSelected();
    }
}
