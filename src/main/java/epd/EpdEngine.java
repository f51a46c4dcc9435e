/*
 * Wraps a native endpoint-detection library behind a numeric handle, where 0 means not started.
 * processAudio feeds one buffer through the native channel and maps the library's result code to a
 * DetectionState. The getStartPosition, isStarted and release methods all check the handle first.
 * The enums carry the integer codes the native side uses, and StartOption is a value object
 * holding the engine start parameters.
 */
package epd;

import android.util.Log;

import com.weldano.tyche.libEpdApiJava;

import kotlin.Pair;
import kotlin.Unit;

import text.CharSuffixAppender;

public final class EpdEngine {
    /**
     * Native API instance created with debug output on; native calls go through it using handle.
     */
    public final libEpdApiJava engine;
    /**
     * 0 means no native channel; every native call is guarded by isStarted().
     */
    public long handle;
    
    public EpdEngine() {
        super();
        libEpdApiJava api = new libEpdApiJava();
        api.setNativeDebugOutput(true);
        Unit unit = Unit.INSTANCE;

        this.engine = api;
        this.handle = 0L;
    }
    
    /**
     * Returns a pair of the detection state and the processed bytes. The bytes are null when not
     * started, yet the result code is still read and mapped.
     */
    public static Pair processAudio(final EpdEngine instance,
                                    final byte[] buffer,
                                    final int size) {
        byte[] bytes = null;
        if (instance.isStarted()) {
            byte[] processed = instance.engine.epdJNIClientChannelRUN(instance.handle, buffer, size, false);
            bytes = processed;
        } else {
            Log.e("EpdEngine", "[process] engine is not started.", (Throwable) null);
        }

        // Maps the native EPD result code to a detection state
        final DetectionState detected;
        // Codes 3 and 6 both map to END_DETECTING; 0 and any unlisted code map to START_DETECTING.
        switch (instance.engine.getEpdResult()) {
            case 1:
                detected = DetectionState.START_DETECTED;
                break;
            case 2:
                detected = DetectionState.END_DETECTED;
                break;
            case 3:
            case 6:
                detected = DetectionState.END_DETECTING;
                break;
            case 4:
                detected = DetectionState.TIMEOUT;
                break;
            case 5:
                detected = DetectionState.MAXSPEECH;
                break;
            default:
                detected = DetectionState.START_DETECTING;
                break;
        }
        return new Pair<>(detected, bytes);
    }

    /**
     * Engine start time in ms relative to the session, or null when no channel is open.
     */
    public final Integer getStartPosition() {
        return this.isStarted() ? this.engine.epdJNIClientChannelGetStartTime(this.handle) : null;
    }
    
    public final boolean isStarted() {
        return this.handle != 0L;
    }
    
    /**
     * Can be called repeatedly: after the first call the handle is 0, so the native release is
     * skipped.
     */
    public final void release() {
        if (this.isStarted()) {
            this.engine.epdJNIClientChannelRELEASE(this.handle);
        }
        
        this.handle = 0L;
    }
    
    /**
     * Each constant carries the integer code used for the native side, exposed through getValue.
     */
    public enum  AudioDataType {
        DATA_LINEAR_PCM16(0),
        DATA_LINEAR_PCM8(1),
        DATA_A_LAW(2),
        DATA_MU_LAW(3),
        DATA_SPEEX_STREAM(4),
        DATA_FEAT_STREAM(5);
        
        private final int value;
        
        AudioDataType(int value) {
            this.value = value;
        }
        
        public final int getValue() {
            return this.value;
        }
    }
    
    public enum  OperationMode {
        BYPASS(0),
        STARTEND(1),
        END(2);
        
        private final int value;
        
        OperationMode(int value) {
            this.value = value;
        }
        
        public final int getValue() {
            return this.value;
        }
    }
    
    /**
     * Values equal ordinals; RecognizerThread switches on ordinal(), so reordering constants would
     * change which case runs.
     */
    public static enum DetectionState {
        START_DETECTING(0),
        START_DETECTED(1),
        END_DETECTED(2),
        END_DETECTING(3),
        TIMEOUT(4),
        MAXSPEECH(5);
        
        public static final Companion Companion = new Companion();
        private final int value;
        
        DetectionState(int value) {
            this.value = value;
        }
        
        public final int getValue() {
            return this.value;
        }
        
        public static final class Companion {
        }
    }
    
    /**
     * Immutable start parameters with value equality, so two options with equal fields compare
     * equal and hash alike.
     */
    public static final class StartOption {
        public final AudioDataType inputDataType;
        public final AudioDataType outputDataType;
        public final OperationMode operationMode;
        public final int inputSampleRateInHz;
        public final int maxSpeechLengthSec;
        public final int silenceTimeoutSec;
        public final int speechBreathThresholdMillis;
        
        public StartOption(final int inputSampleRateInHz, final AudioDataType inputDataType, final AudioDataType outputDataType, final OperationMode operationMode, final int maxSpeechLengthSec, final int silenceTimeoutSec, final int speechBreathThresholdMillis) {
            this.inputSampleRateInHz = inputSampleRateInHz;
            this.inputDataType = inputDataType;
            this.outputDataType = outputDataType;
            this.operationMode = operationMode;
            this.maxSpeechLengthSec = maxSpeechLengthSec;
            this.silenceTimeoutSec = silenceTimeoutSec;
            this.speechBreathThresholdMillis = speechBreathThresholdMillis;
        }
        
        /**
         * Compares all seven fields; enum fields are compared by identity.
         */
        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StartOption)) {
                return false;
            } else {
                final StartOption option = (StartOption) other;
                if (this.inputSampleRateInHz != option.inputSampleRateInHz) {
                    return false;
                } else if (this.inputDataType != option.inputDataType) {
                    return false;
                } else if (this.outputDataType != option.outputDataType) {
                    return false;
                } else if (this.operationMode != option.operationMode) {
                    return false;
                } else if (this.maxSpeechLengthSec != option.maxSpeechLengthSec) {
                    return false;
                } else if (this.silenceTimeoutSec != option.silenceTimeoutSec) {
                    return false;
                } else {
                    return this.speechBreathThresholdMillis == option.speechBreathThresholdMillis;
                }
            }
        }
        
        /**
         * Combines the fields in declaration order using the factor 31; the enum hash codes are
         * identity-based and may differ between runs.
         */
        @Override
        public final int hashCode() {
            int result = this.inputSampleRateInHz;
            result = ((result * 31 + this.inputDataType.hashCode()) * 31 + this.outputDataType.hashCode()) * 31 + this.operationMode.hashCode();
            result = ((result * 31 + this.maxSpeechLengthSec) * 31 + this.silenceTimeoutSec) * 31 + this.speechBreathThresholdMillis;
            return result;
        }
        
        @Override
        public final String toString() {
            StringBuilder builder = (new StringBuilder()).append("StartOption(inputSampleRateInHz=").append(this.inputSampleRateInHz).append(", inputDataType=").append(this.inputDataType).append(", outputDataType=").append(this.outputDataType).append(", operationMode=").append(this.operationMode).append(", maxSpeechLengthSec=").append(this.maxSpeechLengthSec).append(", silenceTimeoutSec=").append(this.silenceTimeoutSec).append(", speechBreathThresholdMillis=");
            // The last value and the closing parenthesis are passed to appendAndBuild to finish
            // the string.
            return CharSuffixAppender.appendAndBuild(builder, this.speechBreathThresholdMillis, ')');
        }
    }
}
