/*
 * Declares the keyword detector's ACTIVE/INACTIVE states, a listener for changes between them, and
 * a recognizer callback that reports start, results and two kinds of error.
 */
package speech;

import asr.AsrResult;

public interface KeywordDetector {
    enum KeywordState {
        ACTIVE,
        INACTIVE
    }

    interface KeywordStateListener {
        void onStateChanged(KeywordState state);
    }

    interface RecognizerCallback {
        void onStart();

        void onResult(AsrResult result);

        void onError(ErrorType type);

        enum ErrorType {
            ERROR_AUDIO_INPUT,
            ERROR_UNKNOWN
        }
    }
}
