package widget;

import app.overlay.OverlayController;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

/**
 * Hands the question board list's voice overlay the state of the list's presenter.
 */
public final class OverlayHandler implements OverlayController.NoteStateHolder {
    public final QNABoardActivity activity;

    public OverlayHandler(QNABoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.presenter.noteState;
    }
}
