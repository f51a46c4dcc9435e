/*
 * Settles one pending completer from a capture's outcome. A completed capture sets the result; a
 * cancelled one fails it with OperationCanceledException ("Camera is closed"); a failed one fails
 * it with CaptureFailedException. The request id argument is ignored.
 */
package app.dispatch3;

import app.camera.CameraFailure;
import app.camera.CameraResult;
import app.camera.CaptureCallback;
import app.camera.CaptureErrors;
import app.cameraapi.CameraControls;
import app.futures.Completer;

public final class PendingCompleterCallback extends CaptureCallback {
    /**
     * May be null, in which case every callback does nothing.
     */
    public final Completer.CompleterHandle pendingCompleter;

    public PendingCompleterCallback(Completer.CompleterHandle pendingCompleter) {
        super();
        this.pendingCompleter = pendingCompleter;
    }

    @Override
    public final void onCaptureCancelled(int i) {
        final Completer.CompleterHandle completer = this.pendingCompleter;
        if (completer != null) {
            completer.setException(new CameraControls.OperationCanceledException("Camera is closed"));
        }
    }

    // on success
    @Override
    public final void onCaptureCompleted(int i, CameraResult totalCaptureResultCompat) {
        final Completer.CompleterHandle completer = this.pendingCompleter;
        if (completer != null) {
            completer.set(totalCaptureResultCompat);
        }
    }

    // on failure
    @Override
    public final void onCaptureFailed(int i, CameraFailure captureFailure) {
        final Completer.CompleterHandle completer = this.pendingCompleter;
        if (completer != null) {
            completer.setException(new CaptureErrors.CaptureFailedException());
        }
    }

}
