/*
 * Runs one of two jobs on behalf of MainActivity, chosen by mode: mode 0 disables the capture
 * button, and any other mode measures the seconds since activity.startTime inside a try that
 * swallows exceptions.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class MainUiRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainUiRunnable(MainActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.binding.captureButton.setEnabled(false);
                return;
            default:
                activity.getClass();
                try {
                    // Milliseconds become seconds: a startTime 2500 ms ago gives 2.5, which
                    // formats as "processTime: 2.500 sec".
                    float elapsedSeconds = (System.currentTimeMillis() - activity.startTime) / 1000.0f;
                    String.format("processTime: %.3f sec", new Object[]{Float.valueOf(elapsedSeconds)});
                    activity.textToSpeech.getClass();
                } catch (Exception e2) {
                    e2.toString();
                }
                return;
        }
    }
}
