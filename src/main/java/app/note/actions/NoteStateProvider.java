/*
 * Gives the overlay the note activity's note state, read from the activity's current view state on
 * each call and not kept here.
 */
package app.note.actions;

import app.overlay.OverlayController.NoteStateHolder;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class NoteStateProvider implements NoteStateHolder {
    public final NoteActivity activity;


    @Override
    public final NoteState getNoteState() {
        int tagId = NoteActivity.DEBUG_TAG_ID;
        return activity.getViewState().noteState;
    }

    public NoteStateProvider(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }
}
