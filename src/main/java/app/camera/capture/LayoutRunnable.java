package app.camera.capture;

/**
 * Applies a new width and height to the owner and notifies it when either value changed.
 */
public final class LayoutRunnable implements Runnable {
    public final int width;
    public final int height;
    public final BaseActivity owner;

    public LayoutRunnable(BaseActivity owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Each dimension is compared on its own, but onSizeChanged fires at most once. For
        // example, 1080x1920 to 1080x2400 gives one call, and an unchanged size gives none.
        boolean sizeChanged = false;
        int monitorWidth = width;
        if (owner.width != monitorWidth) {
            owner.width = monitorWidth;
            sizeChanged = true;
        }
        int monitorHeight = height;
        if (owner.height != monitorHeight) {
            owner.height = monitorHeight;
            sizeChanged = true;
        }
        if (sizeChanged) {
            // Notify the owner of the new size
            owner.onSizeChanged();
        }
    }
}
