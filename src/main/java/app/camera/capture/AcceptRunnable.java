/*
 * Runs one of two deferred actions chosen by kind. Any nonzero kind adds an EpdListener to an
 * EpdDetector's observers. Kind 0 wraps a CameraSession in a SurfaceOutputEventImpl and passes it
 * to whatever listener the AtomicReference holds when the task runs.
 */
package app.camera.capture;

import app.camera.SurfaceOutputEventImpl;

import epd.EpdDetector;
import epd.EpdListener;

import java.util.concurrent.atomic.AtomicReference;

public final class AcceptRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AcceptRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = kind;
        Object payload = argument;
        Object sink = target;
        if (type != 0) {
            EpdDetector detector = (EpdDetector) sink;
            EpdListener observer = (EpdListener) payload;
            mo.j_2.e(detector, "this$0");
            mo.j_2.e(observer, "$observer");
            detector.observers.add(observer);
            return;
        }
        CameraSession surfaceOutput = (CameraSession) sink;
        // The listener is read only when run executes, so a listener swapped into the reference
        // after construction still receives the event.
        AtomicReference listenerRef = (AtomicReference) payload;
        // Calling getClass throws a NullPointerException for a null session before the listener is
        // read.
        surfaceOutput.getClass();
        ((a2.b_2) listenerRef.get()).accept(new SurfaceOutputEventImpl(surfaceOutput));
    }
}
