package hints;

import app.overlay.OverlayController;
import app.state.NoteState;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Kind 3: hands the camera registration's voice overlay the state of the screen's view model.
 */
public final class HintClickListener implements OverlayController.NoteStateHolder {
    public final FaceRegistrationActivity activity;
    public final int kind;

    public HintClickListener(FaceRegistrationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final NoteState getNoteState() {
        return activity.mCameraViewModel.noteState;
    }
}
