/*
 * Reopens the camera unless its reopen task was cancelled, forcing the reopen when the state
 * callback asks for it.
 */
package app.dispatch3;

import app.util.Checks;

public final class ConnectionCheckTask implements Runnable {

    public final CameraImpl.StateCallback.ReopenTask state;

    public ConnectionCheckTask(CameraImpl.StateCallback.ReopenTask state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (!this.state.cancelled) {
            // The camera must be in state 6 or 7 at this point; any other state fails the check
            // and nothing is reopened.
            Checks.checkState(this.state.this$1.this$0.cameraState == 7 || this.state.this$1.this$0.cameraState == 6, null);
            if (this.state.this$1.shouldForceReopen()) {
                CameraImpl.StateCallback.ReopenTask state = this.state;
                state.this$1.this$0.forceReopen(true);
                return;
            }
            CameraImpl.StateCallback.ReopenTask state = this.state;
            state.this$1.this$0.reopen(true);
        }
    }
}
