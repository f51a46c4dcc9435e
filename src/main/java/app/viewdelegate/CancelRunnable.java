/*
 * Stops the owner fragment's vibrator when run; VibrationRunnable posts it after a delay to cut a
 * vibration short.
 */
package app.viewdelegate;

public final class CancelRunnable implements Runnable {
    public CancelRunnable(CameraFragment owner) {
        this.owner = owner;
    }

    public final CameraFragment owner;

    @Override
    public final void run() {
        owner.vibrator.cancel();
    }
}
