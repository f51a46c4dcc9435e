package listeners;

import app.overlay.OverlayController;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Hands the face list's voice overlay the state of the screen's presenter.
 */
public final class OverlayCallback implements OverlayController.NoteStateHolder {
    public final SKFaceActivity activity;

    public OverlayCallback(SKFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.presenter.noteState;
    }
}
