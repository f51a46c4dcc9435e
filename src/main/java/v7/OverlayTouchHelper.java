package v7;

import app.overlay.OverlayController;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * Hands the gallery's voice overlay the state of the gallery's view model.
 */
public final class OverlayTouchHelper implements OverlayController.NoteStateHolder {
    public final GalleryActivity activity;

    public OverlayTouchHelper(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.viewModel.noteState;
    }
}
