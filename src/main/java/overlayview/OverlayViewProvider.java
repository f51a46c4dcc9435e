package overlayview;

import app.overlay.OverlayController;
import app.state.NoteState;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Hands the PDF reader's voice overlay the state of the reader's view model.
 */
public final class OverlayViewProvider implements OverlayController.NoteStateHolder {
    public final PdfViewerActivity activity;

    public OverlayViewProvider(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.viewModel.noteState;
    }
}
