/*
 * Detaches a capture callback from a ParserException's callbacks by removing it from both the
 * listener list and the executor map that GalleryActionTask kind 0 fills.
 */
package app.dispatch3;

import app.camera.CaptureCallback;

public final class ListenerRemovalTask implements Runnable {

    public final CaptureCallback listener;
    public final ParserException owner;

    public ListenerRemovalTask(ParserException owner, CaptureCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ParserException.Callbacks callbacks = this.owner.captureCallbacks;
        CaptureCallback listener = this.listener;
        callbacks.listeners.remove(listener);
        callbacks.executors.remove(listener);
    }
}
