package app.zoom;

/**
 * Told the new scale whenever a zoomable view's scale changes.
 */
public interface ZoomListener {
    void applyZoomScale(float scale);
}
