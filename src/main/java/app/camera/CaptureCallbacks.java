package app.camera;

/**
 * Callbacks of a request whose answer may be empty or an error (DelegatingListener).
 */
public final class CaptureCallbacks {

    private CaptureCallbacks() {
    }

    public interface ClickListener {

        void onEmpty();

        void onError(ErrorInfo error);

        /** What went wrong. */
        final class ErrorInfo {
        }
    }
}
