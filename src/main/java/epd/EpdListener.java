/*
 * Callback contract for detection events: session start and end, speech start and end positions,
 * timeouts, and errors.
 */
package epd;

public interface EpdListener {
    
    void onTimeout(TimeoutType type);
    
    void onStart();
    
    void onSpeechEnd(long endPosition);
    
    void onSpeechStart(long startPosition);
    
    void onEnd();
    
    /**
     * The exception is null for engine and audio-input errors; only ERROR_EXCEPTION supplies one.
     */
    void onError(ErrorType type, Exception exception);

    enum TimeoutType {
        LISTENING_TIMEOUT,
        SPEECH_TIMEOUT;
    }
    
    enum ErrorType {
        ERROR_EPD_ENGINE,
        ERROR_AUDIO_INPUT,
        ERROR_EXCEPTION;
    }
}
