/*
 * Receives keyword-detector state changes. It logs each one when a logger is installed, then
 * submits the new state to the recognizer's executor wrapped in a DispatchRunnable tagged 2, so
 * the recognizer handles the change on that executor rather than on the detector's calling thread.
 */
package speech;

import app.camera.DispatchRunnable;

import log.Logger2;

import logging.LoggerHolder;

import mo.j_2;

public final class KeywordStateHandler implements KeywordDetector.KeywordStateListener {
    public final SpeechRecognizer2 recognizer;

    public KeywordStateHandler(SpeechRecognizer2 speechRecognizer) {
        this.recognizer = speechRecognizer;
    }

    @Override
    public final void onStateChanged(KeywordDetector.KeywordState keywordState) {
        j_2.e(keywordState, "state");
        String message = j_2.h(keywordState, "[KeywordDetector::onStateChange] state: ");
        j_2.e(message, "msg");
        try {
            Logger2 logger = LoggerHolder.logger;
            if (logger != null) {
                logger.d("SpeechRecognizerAg", message, null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // A failure while logging is printed and rethrown, so the state is not dispatched in
            // that case.
            throw throwable;
        }
        SpeechRecognizer2 speechRecognizer = this.recognizer;
        speechRecognizer.executor.submit(new DispatchRunnable(2, speechRecognizer, keywordState));
    }
}
