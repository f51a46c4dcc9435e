/*
 * Builds a TensorFlow Lite detector from an asset model and a label list, sizes native-order
 * direct input and output buffers from the input size and the model's output shape, and filters
 * detections per class by non-max suppression. create is the only way to get an instance, since
 * the constructor is private. nonMaxSuppression reads labels and overlapThreshold and measures
 * overlap through overlapArea, which calls overlapLength once per axis. close releases the
 * interpreter and any GPU delegate.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.content.res.AssetManager;
import android.graphics.RectF;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.Vector;

import common.util.io.assets.ModelFiles;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Tensor;
import org.tensorflow.lite.gpu.GpuDelegate;

import app.shared.ml.vision.detector.CurrencyDetector;
import app.shared.ml.vision.detector.CurrencyResultComparator;
import app.shared.ml.vision.detector.ObjectDetector;

public class CurrencyDetection implements CurrencyDetector {
    public static final String TAG = CurrencyDetection.class.getSimpleName();
    public static boolean loggingEnabled = true;

    /**
     * Stays -1 until create stores the side length that is used for both image dimensions of
     * inputBuffer.
     */
    public int inputSize = -1;
    public Interpreter interpreter;
    public GpuDelegate gpuDelegate = null;
    public final Interpreter.Options interpreterOptions = new Interpreter.Options();
    public Vector<String> labels = new Vector<>();
    public int anchorCount;
    public int numClasses;
    public boolean quantized;
    /**
     * When quantized, create stores the output tensor's scale here and its zero point in
     * inputHeight; otherwise both keep their default of 0.
     */
    public float inputWidth;
    public int inputHeight;
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public MappedByteBuffer modelBuffer;

    /**
     * Intersection-over-union ratio at or above which a same-class result is dropped during
     * nonMaxSuppression.
     */
    public float overlapThreshold = 0.6f;

    public static CurrencyDetection create(AssetManager assetManager, String modelPath, String labelPath,
                                    boolean isQuantiaed, int inputSize) throws IOException {
        final CurrencyDetection detector = new CurrencyDetection();

        // Every line of the label asset becomes one label, blank lines included, so a class index
        // is a zero-based line number.
        InputStream labelsInput = assetManager.open(labelPath);
        BufferedReader br = new BufferedReader(new InputStreamReader(labelsInput));
        String line;
        while ((line = br.readLine()) != null) {
            detector.labels.add(line);
        }
        br.close();

        // Any failure while loading the model or building the interpreter is rethrown unchecked,
        // so the declared IOException can come only from reading the labels.
        try {
            Interpreter.Options options = new Interpreter.Options();
            options.setNumThreads(4);
            detector.modelBuffer = ModelFiles.loadModelFile(assetManager, modelPath);
            detector.interpreter = new Interpreter(detector.modelBuffer, options);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        detector.quantized = isQuantiaed;
        int numBytesPerChannel;

        // Pre-allocate buffers.
        if (isQuantiaed) {
            numBytesPerChannel = 1; // Quantized
        } else {
            numBytesPerChannel = 4; // Floating point
        }
        detector.inputSize = inputSize;

        // Holds one image of inputSize by inputSize with three channels: a float model with
        // inputSize 416 needs 416*416*3*4 = 2,076,672 bytes, and a quantized one needs a quarter
        // of that.
        detector.inputBuffer = ByteBuffer.allocateDirect(1 * detector.inputSize * detector.inputSize * 3 * numBytesPerChannel);
        detector.inputBuffer.order(ByteOrder.nativeOrder());

        int[] intValues = new int[detector.inputSize * detector.inputSize];

        // Each division truncates. For 416 the terms are 13², 26² and 52², so 169 + 676 + 2704 =
        // 3549, and anchorCount becomes 3549 * 3 = 10647. A size below 8 gives zero anchors.
        double cell_size = Math.pow(inputSize / 32, 2) + Math.pow(inputSize / 16, 2) + Math.pow(inputSize / 8, 2);
        detector.anchorCount = (int) (cell_size * 3);

        if (detector.quantized) {
            float inputScale = detector.interpreter.getInputTensor(0).quantizationParams().getScale();
            // Scale and zero point of the output tensor.
            Tensor.QuantizationParams outputParams = detector.interpreter.getOutputTensor(0).quantizationParams();
            detector.inputWidth = outputParams.getScale();
            detector.inputHeight = outputParams.getZeroPoint();
        }
        int[] outputShape;
        outputShape = detector.interpreter.getOutputTensor(0).shape();
        // The class count is the last output dimension minus 5, so a last dimension of 85 gives 80
        // classes. The output buffer then holds anchorCount rows of numClasses + 5 values, each
        // one or four bytes wide.
        detector.numClasses = outputShape[outputShape.length - 1] - 5;
        detector.outputBuffer = ByteBuffer.allocateDirect(detector.anchorCount * (detector.numClasses + 5) * numBytesPerChannel);
        detector.outputBuffer.order(ByteOrder.nativeOrder());

        return detector;
    }

    /**
     * Runs greedy suppression separately for each class index from 0 to labels.size() - 1, so
     * results with any other class index are not returned. Survivors are appended class by class.
     */
    public ArrayList<ObjectDetector.Result> nonMaxSuppression(ArrayList<ObjectDetector.Result> objectDetectResults) {
        ArrayList<ObjectDetector.Result> resultsOfSuppression = new ArrayList<>();

        for (int classId = 0; classId < this.labels.size(); classId++) {

            // The capacity of 50 only presizes the heap; ordering comes from
            // CurrencyResultComparator.
            PriorityQueue<ObjectDetector.Result> pq = new PriorityQueue<>(50, CurrencyResultComparator.INSTANCE);

            for (int i = 0; i < objectDetectResults.size(); i++) {
                if (objectDetectResults.get(i).classIndex == classId)
                    pq.add(objectDetectResults.get(i));
            }

            // Precondition: pq should be a priority queue of results (filtered by class).
            while (pq.size() > 0) {
                // Keep the head of the queue.
                ObjectDetector.Result[] array = new ObjectDetector.Result[pq.size()];
                // Each round copies the queue, keeps the first array element, and empties the
                // queue. It then re-queues only those remaining results whose overlap with the
                // kept one is below the threshold, so every round removes at least one result and
                // the loop ends.
                ObjectDetector.Result[] detections = pq.toArray(array);
                ObjectDetector.Result max = detections[0];
                resultsOfSuppression.add(max);
                pq.clear();

                for (int k = 1; k < detections.length; k++) {
                    ObjectDetector.Result detection = detections[k];
                    RectF r = detection.getLocation();
                    RectF m = max.getLocation();
                    // Boxes (0,0,10,10) and (5,0,15,10) share 50, and their union is 100 + 100 -
                    // 50 = 150, giving 0.33, so the second waits for a later round. Shifted by
                    // only 1, the ratio is 90 / 110 = 0.82 and it is dropped.
                    float maxOverlapRate = overlapArea(m, r) /
                            ((r.right - r.left) * (r.bottom - r.top) + (m.right - m.left) * (m.bottom - m.top)
                                    - overlapArea(m, r));
                    if (maxOverlapRate < overlapThreshold) {
                        pq.add(detection);
                    }
                }
            }

        }
        return resultsOfSuppression;
    }

    private CurrencyDetection() {
    }

    @Override
    public void close() {
        // The interpreter field is null afterwards, so this detector cannot run inference again.
        interpreter.close();
        interpreter = null;
        // A delegate is closed only if one was set.
        if (gpuDelegate != null) {
            gpuDelegate.close();
            gpuDelegate = null;
        }
        modelBuffer = null;
    }

    /**
     * Turns each box into a centre and a size, then multiplies the overlap lengths along x and y.
     * A negative length on either axis means the boxes are apart, and the area is 0. Boxes whose
     * edges only touch also give 0.
     */
    public float overlapArea(RectF r, RectF q) {
        float rx = (r.left + r.right) / 2;
        float ry = (r.top + r.bottom) / 2;
        float rw = (r.right - r.left);
        float rh = (r.bottom - r.top);

        float qx = (q.left + q.right) / 2;
        float qy = (q.top + q.bottom) / 2;
        float qw = (q.right - q.left);
        float qh = (q.bottom - q.top);

        float overlappedW = overlapLength(rx, rw, qx, qw);
        float overlappedH = overlapLength(ry, rh, qy, qh);
        if (overlappedW < 0 || overlappedH < 0)
            return 0;
        return overlappedW * overlappedH;
    }

    /**
     * Returns the smaller right edge minus the larger left edge. Centre 5 width 10 (0 to 10)
     * against centre 14 width 4 (12 to 16) gives 10 - 12 = -2, which overlapArea turns into 0.
     */
    public float overlapLength(float rx, float rw, float qx, float qw) {
        float left = 0;
        float right = 0;
        float r_l = rx - rw / 2;
        float r_r = rx + rw / 2;
        float q_l = qx - qw / 2;
        float q_r = qx + qw / 2;
        if (r_l > q_l) left = r_l;
        else left = q_l;
        if (r_r < q_r) right = r_r;
        else right = q_r;
        return right - left;
    }

}
