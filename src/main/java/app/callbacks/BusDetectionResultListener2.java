/*
 * Handles each object-detector result for bus reading. If the analyzer has no text recognizer yet,
 * it clears isRunning and loads the models. Otherwise it clears the overlay and checks the speech,
 * camera, pause and analysis gates. It then takes the cached frame or extracts one from the
 * MPImage, and searches the detections for a number label that follows a bus label. The padded
 * crop of the first match goes to the recognizer, and TextResultListener receives the result on
 * the activity's executor. If nothing is sent, the isAnalyzing and isRunning flags are cleared and
 * BusStatusRunnable reports whether a bus label was seen. Any exception also clears both flags.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult;

import java.util.Objects;

import java.util.Iterator;

import e0.UpdateBitmapTask;
import com.google.mlkit.vision.common.InputImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BusDetectionResultListener2 implements OutputHandler.ResultListener {
    /**
     * Source of the recognizer, the running flag, the cached frame, the scale factors and the
     * owning activity through outer.
     */
    public final MainActivity.DetectorAnalyzer detectorTask;

    public BusDetectionResultListener2(MainActivity.DetectorAnalyzer detectorTask) {
        this.detectorTask = detectorTask;
    }

    @Override
    public final void run(TaskResult taskResult, Object obj) {
        // The task delivers an ObjectDetectorResult and its input MPImage, so both casts assume
        // this listener is attached to an object detector.
        ObjectDetectorResult objectDetectorResult = (ObjectDetectorResult) taskResult;
        MPImage image = (MPImage) obj;
        MainActivity.DetectorAnalyzer analyzer = this.detectorTask;
        MainActivity activity = analyzer.outer;
        try {
            if (analyzer.recognizer == null) {
                analyzer.isRunning = false;
                analyzer.loadModels();
            } else {
                GraphicOverlay graphicOverlay = activity.binding.graphicOverlay;
                if (graphicOverlay != null) {
                    graphicOverlay.clearGraphics();
                }

                // Stays true while speech is active; otherwise updateSpeechState runs first, and
                // busy then follows activity.busy.
                boolean busy = true;
                if (!activity.isSpeechActive) {
                    activity.updateSpeechState();
                    if (!activity.busy) {
                        busy = false;
                    }
                }

                // Cropping proceeds only when cameraReady, isPaused, isAnalyzing and busy are all
                // false. Setting isAnalyzing at once keeps a later result from starting a second
                // crop while this one is pending.
                if (!activity.cameraReady && !activity.isPaused && !activity.isAnalyzing && !busy) {
                    activity.isAnalyzing = true;
                    Bitmap frame = analyzer.latestBitmap;
                    if (frame == null) {
                        frame = BitmapExtractor.extract(image);
                    }
                    // Computed once, while either factor is still zero: a 448x672 frame gives
                    // scaleX 2.0 and scaleY 3.0.
                    if (analyzer.scaleX == 0.0f || analyzer.scaleY == 0.0f) {
                        float width = frame.getWidth() * 1;
                        float height = frame.getHeight() * 1;
                        analyzer.scaleX = width / 224.0f;
                        analyzer.scaleY = height / 224.0f;
                    }

                    Bitmap bitmap = null;
                    boolean requested = false;
                    boolean busDetected = false;
                    Iterator<Detection> detections = objectDetectorResult.detections().iterator();
                    // Crop the first number label found after a bus label and send it to text recognition
                    search:
                    while (detections.hasNext()) {
                        Detection detection = detections.next();
                        Iterator<Category> categories = detection.categories().iterator();
                        while (categories.hasNext()) {
                            String label = categories.next().categoryName();
                            // busDetected persists across categories and detections, so a number
                            // label counts only if a bus label came earlier in iteration order.
                            if (label.equals(activity.getString(R.string.text_bus_label_0))) {
                                busDetected = true;
                            } else if (busDetected && (label.equals(activity.getString(R.string.text_bus_label_1)) || label.equals(activity.getString(R.string.text_bus_label_2)))) {
                                RectF boundingBox = detection.boundingBox();
                                Objects.toString(boundingBox);

                                // Pads the box by 15 px on each side and clamps the corner at 0.
                                // For a 200 px wide frame and a box from 150 to 195, left is 135
                                // and the width is 75, trimmed to 65 so the crop ends at the frame
                                // edge.
                                int left = (int) Math.max(boundingBox.left - 15.0f, 0.0f);
                                int top = (int) Math.max(boundingBox.top - 15.0f, 0.0f);
                                int cropWidth = (int) (Math.abs(boundingBox.right - boundingBox.left) + 30.0f);
                                int cropHeight = (int) (Math.abs(boundingBox.bottom - boundingBox.top) + 30.0f);
                                if (left + cropWidth > frame.getWidth()) {
                                    cropWidth = frame.getWidth() - left;
                                }
                                if (top + cropHeight > frame.getHeight()) {
                                    cropHeight = frame.getHeight() - top;
                                }
                                // A non-positive width or height would make createBitmap throw,
                                // which lands in the catch below.
                                bitmap = Bitmap.createBitmap(frame, left, top, cropWidth, cropHeight);
                                // Rotation 0 is passed because the crop is already upright in
                                // frame coordinates; busDetected is always true at this point.
                                analyzer.recognizer.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener(activity.executor, new TextResultListener(analyzer, busDetected, detection));
                                requested = true;
                            }
                            // Stops both loops after the first crop is sent, so at most one
                            // recognition request is made per result.
                            if (requested) {
                                break search;
                            }
                        }
                    }
                    // When no number label was cropped, both flags are released here, because no
                    // text callback will follow.
                    if (!requested) {
                        activity.isAnalyzing = false;
                        analyzer.isRunning = false;
                        activity.runOnUiThread(new BusStatusRunnable(analyzer, busDetected));

                    }
                    // Posted in both cases, with the crop or with null when nothing was cropped.
                    activity.runOnUiThread(new UpdateBitmapTask(4, analyzer, bitmap));
                    return;
                }
                // A gate failed, so only isRunning is cleared; isAnalyzing keeps the value set by
                // whichever frame holds it.
                analyzer.isRunning = false;
            }
        } catch (Exception e) {
            // Resets both flags so a failure, such as an invalid crop, does not block every later
            // frame.
            e.getMessage();
            activity.isAnalyzing = false;
            analyzer.isRunning = false;
        }
    }
}
