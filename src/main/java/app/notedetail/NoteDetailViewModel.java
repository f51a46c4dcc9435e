package app.notedetail;

import app.ui.CommandViewModel;

/**
 * Holds no state of its own; all three base constructor arguments are null.
 */
public final class NoteDetailViewModel extends CommandViewModel<Object> {
    protected NoteDetailViewModel() { super(null, null, null); }
}
