/*
 * Writes the bus detection flag and the recognized number into the main screen's title text; it is
 * posted to the UI thread once a number matches a history entry.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DetectStatusRunnable implements Runnable {
    public final boolean busDetected;
    public final String busNumber;
    public final MainActivity.BusDetector detector;

    public DetectStatusRunnable(MainActivity.BusDetector detector, boolean busDetected, String busNumber) {
        this.detector = detector;
        this.busDetected = busDetected;
        this.busNumber = busNumber;
    }

    @Override
    public final void run() {
        // For example false with "12" shows "detect bus: false, number: 12".
        this.detector.activity.binding.titleText.setText(String.format("detect bus: %s, number: %s", this.busDetected ? "true" : "false", this.busNumber));
    }
}
