/*
 * Receives each object-detector result with its source image and, for each detected box, decides
 * whether a person occupies it by running pose landmarking on the same frame. A pose counts as
 * occupying a box when one of its shoulder or hip landmarks, scaled to pixels, falls inside that
 * box. Each box is drawn on the overlay with an occupied or empty chair label, and the last label
 * is posted to the UI thread. The activity's isAnalyzing flag and the detector's running flag gate
 * the work and are cleared on every exit.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

import app.dispatch3.ResultRunnable;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.DetectionGraphic;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ChairDetectionResultListener implements OutputHandler.ResultListener {
    public final MainActivity.ChairDetector detector;

    public ChairDetectionResultListener(MainActivity.ChairDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void run(TaskResult taskResult, Object obj) {
        ObjectDetectorResult objectDetectorResult = (ObjectDetectorResult) taskResult;
        MPImage image = (MPImage) obj;
        MainActivity.ChairDetector detector = this.detector;
        MainActivity activity = detector.activity;
        try {
            // Without a pose landmarker no frame can be checked, so the models are loaded and this
            // result is dropped; running is cleared so a later frame can retry.
            if (detector.poseLandmarker == null) {
                detector.running = false;
                detector.loadModels();
            } else {
                GraphicOverlay overlay = activity.binding.graphicOverlay;
                if (overlay != null) {
                    overlay.clearGraphics();
                }
                // busy stays true while speech is active, so a frame arriving during speech is
                // skipped; otherwise speech is prepared and the activity's busy flag decides.
                boolean busy = true;
                if (!activity.isSpeechActive) {
                    activity.prepareSpeech();
                    busy = activity.busy;
                }
                // Analysis goes ahead only when cameraReady, isPaused, isAnalyzing and busy are
                // all false; setting isAnalyzing first keeps overlapping results out until finally
                // clears it.
                if (!activity.cameraReady && !activity.isPaused && !activity.isAnalyzing && !busy) {
                    activity.isAnalyzing = true;
                    // A bitmap already held by the detector is preferred; otherwise one is
                    // extracted from the image, and its size is used to turn normalized landmarks
                    // into pixels.
                    Bitmap bitmap = detector.bitmap;
                    if (bitmap == null) {
                        bitmap = BitmapExtractor.extract(image);
                    }
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    PoseLandmarkerResult detectPoseLandmarks = detector.poseLandmarker.detect(new BitmapImageBuilder(bitmap).build());
                    // Ends up holding the label of the last box only; with no detections it stays
                    // empty and the empty label is still posted.
                    String emptyString = "";
                    for (Detection detection : objectDetectorResult.detections()) {
                        RectF rectF = detection.boundingBox();
                        Objects.toString(rectF);
                        boolean found = false;
                        // The search stops at the first pose with a qualifying landmark inside the
                        // box; found stays false when no poses were detected.
                        Iterator<List<NormalizedLandmark>> it = detectPoseLandmarks.landmarks().iterator();
                        while (it.hasNext()) {
                            List<NormalizedLandmark> next = it.next();
                            // Checks landmarks 11, 12, 23 and 24 of each pose against the box.
                            int landmarkIndex = 11;
                            // landmarkIndex runs 11, then 12 (an odd step adds 1), then 23 (an
                            // even step adds 11), then 24.
                            for (int step = 0; step < 4; step++) {
                                if (step > 0) {
                                    landmarkIndex = step % 2 == 0 ? landmarkIndex + 11 : landmarkIndex + 1;
                                }
                                // A pose with too few landmarks skips that index instead of
                                // raising an out-of-range error.
                                if (landmarkIndex < next.size()) {
                                    NormalizedLandmark normalizedLandmark = next.get(landmarkIndex);
                                    // Normalized coordinates are scaled by the bitmap size to
                                    // compare against the box in pixels, e.g. x 0.5 on a
                                    // 640-pixel-wide bitmap gives 320.
                                    if (rectF.contains(normalizedLandmark.x() * width, normalizedLandmark.y() * height)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                break;
                            }
                        }
                        emptyString = !found ? activity.getString(R.string.text_detect_type_chair_empty) :
                                activity.getString(R.string.text_detect_type_chair);
                        GraphicOverlay overlay2 = activity.binding.graphicOverlay;
                        // Graphics are added only while isStarted is false.
                        if (overlay2 != null && !activity.isStarted) {
                            overlay2.addGraphic(new DetectionGraphic(overlay2, detection, false, emptyString));
                        }
                    }
                    activity.runOnUiThread(new ResultRunnable(3, detector, emptyString));
                }
            }
        } catch (Exception e) {
            // Any exception ends this frame without a result being posted; finally still clears
            // both flags.
            e.getMessage();
        } finally {
            // Clearing both flags on every path, including the early model-load path, lets the
            // next result be processed.
            activity.isAnalyzing = false;
            detector.running = false;
        }
    }
}
