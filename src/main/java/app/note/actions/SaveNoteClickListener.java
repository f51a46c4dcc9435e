/*
 * Dialog button listener that saves a text file from the note activity, named by whatever is typed
 * in the given edit text.
 */
package app.note.actions;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class SaveNoteClickListener implements DialogInterface.OnClickListener {
    public final NoteActivity activity;
    public final AppCompatEditText editText;

    public SaveNoteClickListener(NoteActivity noteActivity, AppCompatEditText editText) {
        this.activity = noteActivity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int tagId = NoteActivity.NO_ERROR_CODE;
        NoteActivity activity = this.activity;
        // The text is read when the button is pressed, so edits made while the dialog was open are
        // included. Unlike the menu save path, no ".txt" suffix is removed here.
        activity.saveTextFile(editText.getText().toString());
    }
}
