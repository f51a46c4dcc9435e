/*
 * Positive-button handler of the save dialog. On click it reads the dialog's text field and passes
 * it to the fragment's saveToFile.
 */
package app.notedetail;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public final class SaveNoteConfirmListener implements DialogInterface.OnClickListener {
    public final NoteDetailFragment fragment;
    public final AppCompatEditText editText;

    public SaveNoteConfirmListener(NoteDetailFragment fragment, AppCompatEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        // The text is read at click time, so an untouched field yields an empty name and the
        // empty-name message.
        fragment.saveToFile(editText.getText().toString());
    }
}
