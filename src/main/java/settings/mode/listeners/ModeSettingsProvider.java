/*
 * Supplies the overlay controller with the note state held by the mode activity's view model, read
 * fresh on each call rather than stored.
 */
package settings.mode.listeners;

import app.overlay.OverlayController;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

import app.state.NoteState;

public final class ModeSettingsProvider implements OverlayController.NoteStateHolder {

    public final ModeActivity activity;

    public ModeSettingsProvider(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public NoteState getNoteState() {
        return activity.viewModel.noteState;
    }
}
