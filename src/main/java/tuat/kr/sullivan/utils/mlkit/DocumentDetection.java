/*
 * Loads a TensorFlow Lite model from assets into a four-thread interpreter and preallocates
 * native-order direct buffers: one for a three-channel 32-bit input image and one holding a single
 * 32-bit value per pixel of the same size. create fills the interpreter and both buffers; an
 * instance made any other way has neither. close releases the interpreter.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.content.res.AssetManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import common.util.io.assets.ModelFiles;

import org.tensorflow.lite.Interpreter;

import app.shared.ml.vision.detector.DocumentDetector;

public class DocumentDetection implements DocumentDetector {
    public static final String TAG = DocumentDetection.class.getSimpleName();
    public int inputSize = -1;
    public Interpreter interpreter;
    public ByteBuffer inputBuffer = null;
    public ByteBuffer outputBuffer = null;


    public static DocumentDetection create(AssetManager assetManager, String modelPath, int inputSize) throws IOException {
        DocumentDetection detector = new DocumentDetection();
        MappedByteBuffer modelBuffer = ModelFiles.loadModelFile(assetManager, modelPath);
        Interpreter.Options interpreterOptions = new Interpreter.Options();
        interpreterOptions.setNumThreads(4);
        detector.interpreter = new Interpreter(modelBuffer, interpreterOptions);
        detector.inputSize = inputSize;
        int[] intValues = new int[inputSize * inputSize];
        // Buffers of 32-bit values.
        detector.inputBuffer = ByteBuffer.allocateDirect(inputSize * inputSize * 3 * 32 / 8);
        detector.inputBuffer.order(ByteOrder.nativeOrder());
        // One 4-byte value per pixel, so inputSize 256 gives 262,144 bytes.
        detector.outputBuffer = ByteBuffer.allocateDirect(inputSize * inputSize * 32 / 8);
        detector.outputBuffer.order(ByteOrder.nativeOrder());

        return detector;
    }

    @Override
    public void close() {
        // The interpreter field is null afterwards, so this detector cannot run inference again.
        interpreter.close();
        interpreter = null;
    }

}
