/*
 * Plays the fragment's vibratePattern and posts a CancelRunnable on the fragment's handler to stop
 * the vibrator 630 ms later.
 */
package app.viewdelegate;

public final class VibrationRunnable implements Runnable {
    public final boolean repeating = true;

    public VibrationRunnable(CameraFragment activity) {
        this.activity = activity;
    }

    public final CameraFragment activity;

    @Override
    public final void run() {
        long[] pattern = activity.vibratePattern;
        if (!repeating) {
            activity.vibrator.vibrate(pattern,0);

        }else {
            // repeating is a final field set to true, so this branch runs; repeat index -1 plays
            // the pattern once without looping.
            activity.vibrator.vibrate(pattern,-1);
            activity.handler.postDelayed(new CancelRunnable(activity), 630L);
        }
    }
}
