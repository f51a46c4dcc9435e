/*
 * On each callback, increments c while holding the monitor of a, then calls k with the reader
 * after releasing it.
 */
package app.camera;

public final class ForwardingCaptureCallback implements f0.g1_2.a_2 {
    public final androidx.camera.core.e_2 camera;

    public ForwardingCaptureCallback(androidx.camera.core.e_2 camera) {
        this.camera = camera;
    }

    @Override
    public final void a(f0.g1_2 reader) {
        androidx.camera.core.e_2 cam = this.camera;
        synchronized (cam.a) {
            cam.c++;
        }
        cam.k(reader);
    }
}
