/*
 * Calls b() on the first object, then on the second only if one was given; a null first object
 * throws NullPointerException before the second is touched.
 */
package app.camera;

public final class DualCloseRunnable implements Runnable {
    public final androidx.camera.core.f_2 first;
    public final androidx.camera.core.f_2 second;

    public DualCloseRunnable(androidx.camera.core.f_2 first, androidx.camera.core.f_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.first.b();
        androidx.camera.core.f_2 second = this.second;
        if (second != null) {
            second.b();
        }
    }
}
