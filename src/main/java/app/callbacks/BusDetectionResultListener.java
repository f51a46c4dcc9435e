/*
 * Handles each object-detector result for the main activity's detector/classifier analyzer. If the
 * image classifier is not loaded yet, it starts model loading and drops the frame. Otherwise it
 * runs only when the activity's cameraReady, isPaused and isAnalyzing flags are all false and
 * speech is not blocked. In that case it crops every detection whose category matches one of two
 * bus string resources, classifies the crop, draws the labels on the overlay and speaks a label
 * that differs from the last one. The last crop is then handed to a DetectionResultTask on the UI
 * thread.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Classifications;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult;

import e0.DetectionResultTask;
import java.util.Objects;

import java.util.Iterator;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.DetectionGraphic;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Registered with the MediaPipe object detector; each call receives the detection result and the
 * frame it came from.
 */
public final class BusDetectionResultListener implements OutputHandler.ResultListener {

    /**
     * Shared analyzer whose flags, cached bitmap, scales, classifier and last spoken label are
     * read and written by this listener.
     */
    public final MainActivity.DetectorClassifierAnalyzer detectorTask;

    public BusDetectionResultListener(MainActivity.DetectorClassifierAnalyzer detectorClassifierAnalyzer) {
        this.detectorTask = detectorClassifierAnalyzer;
    }

    @Override // com.google.mediapipe.tasks.core.OutputHandler.ResultListener
    public final void run(TaskResult taskResult, Object input) {
        ObjectDetectorResult objectDetectorResult = (ObjectDetectorResult) taskResult;
        MPImage image = (MPImage) input;
        MainActivity.DetectorClassifierAnalyzer detectorClassifierAnalyzer = this.detectorTask;
        MainActivity mainActivity = detectorClassifierAnalyzer.activity;
        try {
            // With no classifier no crop can be labelled, so processing is cleared and loadModels
            // is called; the finally block still runs on this return.
            if (detectorClassifierAnalyzer.imageClassifier == null) {
                detectorClassifierAnalyzer.processing = false;
                detectorClassifierAnalyzer.loadModels();
                return;
            }
            GraphicOverlay graphicOverlay = mainActivity.binding.graphicOverlay;
            if (graphicOverlay != null) {
                graphicOverlay.clearGraphics();
            }
            // speechBlocked starts from isSpeechActive. When that is false, ensureSpeechReady is
            // called first and the activity's busy flag then decides the value.
            boolean speechBlocked = mainActivity.isSpeechActive;
            if (!speechBlocked) {
                mainActivity.ensureSpeechReady();
                speechBlocked = mainActivity.busy;
            }
            // isAnalyzing is set before the work and cleared in finally, which keeps two frames
            // from being analysed at once.
            if (!mainActivity.cameraReady && !mainActivity.isPaused && !mainActivity.isAnalyzing && !speechBlocked) {
                mainActivity.isAnalyzing = true;
                // The analyzer's cached bitmap is used when present; the MPImage is converted only
                // when it is null.
                Bitmap bitmap = detectorClassifierAnalyzer.cachedBitmap;
                if (bitmap == null) {
                    bitmap = BitmapExtractor.extract(image);
                }
                // The scales are set once, while either is still zero, as bitmap size over 224.
                // For example, a 448x672 bitmap gives scaleX 2.0 and scaleY 3.0; later frames of
                // another size keep these values.
                if (detectorClassifierAnalyzer.scaleX == 0.0f || detectorClassifierAnalyzer.scaleY == 0.0f) {
                    detectorClassifierAnalyzer.scaleX = (bitmap.getWidth() * 1) / 224.0f;
                    detectorClassifierAnalyzer.scaleY = (bitmap.getHeight() * 1) / 224.0f;
                }
                Iterator<Detection> detectionIterator = objectDetectorResult.detections().iterator();
                Bitmap lastCrop = null;
                while (detectionIterator.hasNext()) {
                    Detection detection = detectionIterator.next();
                    for (Category category : detection.categories()) {
                        String categoryName = category.categoryName();
                        // Each matching category of a detection produces its own crop, so a
                        // detection carrying both bus labels is cropped and classified twice.
                        if (!TextUtils.isEmpty(categoryName) && (categoryName.equals(mainActivity.getString(R.string.text_bus_label_1)) || categoryName.equals(mainActivity.getString(R.string.text_bus_label_2)))) {
                            RectF boundingBox = detection.boundingBox();
                            Objects.toString(boundingBox);
                            int left = (int) boundingBox.left;
                            int top = (int) boundingBox.top;
                            int width = (int) Math.abs(boundingBox.right - boundingBox.left);
                            int height = (int) Math.abs(boundingBox.bottom - boundingBox.top);
                            // The box is clamped to the bitmap. A negative left or top shrinks the
                            // size by the overhang, e.g. left -10 and width 50 become left 0 and
                            // width 40. A box past the right or bottom edge is cut at the edge,
                            // e.g. bitmap width 200, left 180 and width 40 give width 20.
                            if (left < 0) {
                                width += left;
                                left = 0;
                            }
                            if (top < 0) {
                                height += top;
                                top = 0;
                            }
                            int right = left + width;
                            if (right > bitmap.getWidth()) {
                                width = bitmap.getWidth() - left;
                            }
                            int bottom = top + height;
                            if (bottom > bitmap.getHeight()) {
                                height = bitmap.getHeight() - top;
                            }
                            Bitmap crop = Bitmap.createBitmap(bitmap, left, top, width, height);
                            BitmapImageBuilder bitmapImageBuilder = new BitmapImageBuilder(crop);
                            MPImage cropImage = bitmapImageBuilder.build();
                            Iterator<Classifications> classificationIterator = detectorClassifierAnalyzer.imageClassifier.classify(cropImage).classificationResult().classifications().iterator();
                            while (classificationIterator.hasNext()) {
                                Classifications classifications = classificationIterator.next();
                                GraphicOverlay labelOverlay = mainActivity.binding.graphicOverlay;
                                // A graphic is added to the overlay only while the activity's
                                // isStarted flag is false.
                                if (!(labelOverlay == null || mainActivity.isStarted)) {
                                    labelOverlay.addGraphic(new DetectionGraphic(labelOverlay, detection, classifications.categories()));
                                }
                                Iterator<Category> labelIterator = classifications.categories().iterator();
                                while (labelIterator.hasNext()) {
                                    String label = labelIterator.next().categoryName();
                                    if (!TextUtils.isEmpty(label) && !"".contains(label)) {
                                        boolean speechActive = mainActivity.isSpeechActive;
                                        if (!speechActive) {
                                            mainActivity.ensureSpeechReady();
                                        }
                                        // speechActive is captured before ensureSpeechReady runs,
                                        // so the label is spoken whenever speech was inactive on
                                        // entry.
                                        if (!speechActive) {
                                            String lastLabel = detectorClassifierAnalyzer.lastLabel;
                                            // lastLabel suppresses repeats: the same label is
                                            // spoken once until a different label replaces it.
                                            if (TextUtils.isEmpty(lastLabel) || !lastLabel.equals(label)) {
                                                detectorClassifierAnalyzer.lastLabel = label;
                                                mainActivity.speakDirect(label);
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the crop from the last matching category survives the loop; if
                            // nothing matched it stays null.
                            lastCrop = crop;
                        }
                    }
                }
                // The UI-thread task is posted even when no bus was found, and in that case it
                // receives a null crop.
                mainActivity.runOnUiThread(new DetectionResultTask(4, detectorClassifierAnalyzer, lastCrop));
            }
        } catch (Exception e) {
            // Any exception thrown while cropping or classifying, such as createBitmap rejecting a
            // zero-width crop, is swallowed and the frame is dropped.
            e.getMessage();
        } finally {
            // Both flags are reset on every path, including the early return, so the analyzer
            // accepts the next frame.
            mainActivity.isAnalyzing = false;
            detectorClassifierAnalyzer.processing = false;
        }
    }
}
