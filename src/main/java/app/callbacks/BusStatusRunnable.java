/*
 * Shows only whether a bus was detected, without a number, in the main screen's title text.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BusStatusRunnable implements Runnable {
    public final boolean busDetected;
    public final MainActivity.BusDetector detector;

    public BusStatusRunnable(MainActivity.BusDetector detector, boolean busDetected) {
        this.detector = detector;
        this.busDetected = busDetected;
    }

    @Override
    public final void run() {
        // For a true flag the title reads "detect bus: true".
        this.detector.activity.binding.titleText.setText(String.format("detect bus: %s", this.busDetected ? "true" : "false"));
    }
}
