/*
 * Completion handler for text recognition on one detection. The recognized text is cut down to a
 * number. If the activity has no detectResult, the number is shown and spoken directly; otherwise
 * this happens only when it has digits and matches an entry in historyItems. Each shown number
 * goes to the title through a UI-thread runnable and onto the overlay. Speech is skipped while
 * speech is active or when the number equals the detector's lastText. The activity's isAnalyzing
 * flag and the detector's running flag are cleared on every exit.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mediapipe.tasks.components.containers.Detection;

import com.google.mlkit.vision.text.Text;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.utils.mlkit.DetectionGraphic;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

// Trims the recognized bus number, then shows and speaks it.
public final class TextResultListener implements OnCompleteListener<Text> {
    public final boolean busDetected;
    public final Detection detection;
    public final MainActivity.BusDetector detector;

    public TextResultListener(MainActivity.BusDetector detector, boolean busDetected, Detection detection) {
        this.detector = detector;
        this.busDetected = busDetected;
        this.detection = detection;
    }

    @Override
    public final void onComplete(Task<Text> task) {
        MainActivity activity = this.detector.activity;
        try {
            if (task.isSuccessful()) {
                String alphanumericText = task.getResult().getText();
                // At most one non-digit is removed from each end: "B740A" becomes "740A" then
                // "740", but "AB740" keeps its "B". Empty text throws here, and a lone non-digit
                // such as "A" becomes empty and throws on the next check; both cases end in the
                // catch.
                if (!Character.isDigit(alphanumericText.charAt(0))) {
                    alphanumericText = alphanumericText.substring(1, alphanumericText.length());
                }
                if (!Character.isDigit(alphanumericText.charAt(alphanumericText.length() - 1))) {
                    alphanumericText = alphanumericText.substring(0, alphanumericText.length() - 1);
                }
                // With no detectResult, any trimmed text is accepted.
                if (activity.detectResult == null) {
                    activity.runOnUiThread(new BusNumberStatusRunnable(this.detector, this.busDetected, alphanumericText));
                    GraphicOverlay overlay = activity.binding.graphicOverlay;
                    if (overlay != null && !activity.isStarted) {
                        overlay.addGraphic(new DetectionGraphic(overlay, this.detection, false, alphanumericText));
                    }
                    if (!activity.isSpeechActive) {
                        activity.prepareSpeech();
                        // Only a number different from the last one spoken is voiced, so a
                        // repeated number is not spoken again.
                        if (TextUtils.isEmpty(this.detector.lastText) || !this.detector.lastText.equals(alphanumericText)) {
                            this.detector.lastText = alphanumericText;
                            activity.speakDirect(alphanumericText);
                        }
                    }
                } else {
                    LocationData currentLocation = new LocationData(alphanumericText);
                    // LocationData built from the text is looked up with contains, so the match
                    // follows LocationData's equality.
                    boolean isBusNumberInHistory = activity.historyItems.contains(currentLocation);
                    if (!TextUtils.isEmpty(alphanumericText)) {
                        // Non-digits are stripped only for this test; the displayed and spoken
                        // text keeps them, e.g. "740A" passes because "740" is non-empty.
                        String numericOnly = !TextUtils.isEmpty(alphanumericText) ? alphanumericText.replaceAll("[^0-9]", "") : "";
                        if (!numericOnly.isEmpty() && isBusNumberInHistory) {
                            activity.runOnUiThread(new DetectStatusRunnable(this.detector, this.busDetected, alphanumericText));
                            GraphicOverlay overlay2 = activity.binding.graphicOverlay;
                            if (overlay2 != null && !activity.isStarted) {
                                overlay2.addGraphic(new DetectionGraphic(overlay2, this.detection, false, alphanumericText));
                            }
                            if (!activity.isSpeechActive) {
                                activity.prepareSpeech();
                                if (TextUtils.isEmpty(this.detector.lastText) || !this.detector.lastText.equals(alphanumericText)) {
                                    this.detector.lastText = alphanumericText;
                                    activity.speakDirect(alphanumericText);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Errors are dropped; finally still frees both flags for the next recognition.
            exception.getMessage();
        } finally {
            activity.isAnalyzing = false;
            this.detector.running = false;
        }
    }
}
