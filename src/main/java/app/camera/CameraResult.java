package app.camera;

/**
 * The outcome of a camera request: whether it succeeded.
 */
public final class CameraResult {
    public final boolean successful;

    public CameraResult(boolean successful) {
        this.successful = successful;
    }
}
