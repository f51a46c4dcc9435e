package app.state;

/**
 * What a screen's view model holds of the voice overlay: whether it is shown. The overlay
 * (OverlayController) writes it as it shows and hides.
 */
public final class NoteState {
    public boolean overlayShown;
}
