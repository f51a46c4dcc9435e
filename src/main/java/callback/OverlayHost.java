package callback;

import app.overlay.OverlayController;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

/**
 * Hands the result screen's voice overlay the state of the screen's view model.
 */
public final class OverlayHost implements OverlayController.NoteStateHolder {
    public final DetailViewActivity activity;

    public OverlayHost(DetailViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.presenter.noteState;
    }
}
