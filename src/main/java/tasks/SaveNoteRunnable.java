package tasks;

import java.util.Date;

import app.notedetail.NoteDetailFragment;
import tuat.kr.sullivan.R;

/**
 * A save step run on the UI thread, picked by kind. Kind 2 stores the edited text of a note: its
 * first line becomes the title and the date is now; the note then shows again, read-only.
 */
public final class SaveNoteRunnable implements Runnable {

    public final NoteDetailFragment fragment;

    public final int kind;

    public SaveNoteRunnable(NoteDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                try {
                    // Text of spaces and line breaks only is not saved.
                    if (fragment.isNoteEmpty()) {
                        fragment.showMessage(R.string.text_save_empty);
                        return;
                    }
                    String text = fragment.binding2.editText.getText().toString();
                    String title = text.split("\n")[0];
                    String cdt = fragment.dateFormat.format(new Date(System.currentTimeMillis()));
                    int result = fragment.viewModel2.preferences.updateEntry(fragment.note.id, title, text, cdt);
                    if (result > 0) {
                        fragment.note.title = title;
                        fragment.note.content = text;
                        fragment.note.cdt = cdt;
                        fragment.bindNote(false);
                        fragment.toggleEditMode();
                        fragment.showMessage(R.string.text_save_note);
                    } else {
                        fragment.showMessage(R.string.error_result);
                    }
                } catch (Exception e) {
                    e.toString();
                    fragment.showError(R.string.error_result);
                }
                break;
            default:
                break;
        }
    }
}
