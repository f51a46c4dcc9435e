/*
 * Runs the recognizer's error path on its executor. It first moves the recognizer to ERROR and
 * then releases the keyword detector from the shared audio provider. When a result callback is
 * present, it only builds the error text and reads the log level into locals; no call on the
 * callback happens here.
 */
package speech;

import audio.AudioProvider;

import audiosource.SharedAudioProvider;

import common.ExtensionsKt;

import java.util.Objects;

import mo.j_2;

public final class ErrorReportTask implements Runnable {
    public final SpeechRecognizer2 recognizer;
    public final ResultCallback resultCallback;
    public final KeywordDetector.RecognizerCallback.ErrorType errorType;
    public final ListenerContext listenerContext;

    public ErrorReportTask(SpeechRecognizer2 speechRecognizer, ResultCallback resultCallback, KeywordDetector.RecognizerCallback.ErrorType type, ListenerContext listenerContext) {
        this.recognizer = speechRecognizer;
        this.resultCallback = resultCallback;
        this.errorType = type;
        this.listenerContext = listenerContext;
    }

    @Override
    public final void run() {
        SpeechRecognizer2 speechRecognizer = this.recognizer;
        ResultCallback resultCallback = this.resultCallback;
        KeywordDetector.RecognizerCallback.ErrorType type = this.errorType;
        ListenerContext listenerContext = this.listenerContext;
        // The recognizer, error type and listener context must be non-null, but resultCallback may
        // be null.
        j_2.e(speechRecognizer, "this$0");
        j_2.e(type, "$errorType");
        j_2.e(listenerContext, "this$1");
        // The ERROR state is set before the audio is released.
        speechRecognizer.setState(LoadState.ERROR);
        if (resultCallback != null) {
            try {
                String description = Objects.toString(type);
                int level = ExtensionsKt.logLevel;
            } catch (Exception e) {
                e.toString();
                int level = ExtensionsKt.logLevel;
            }
        }

        // The release goes through the listener context's recognizer, which need not be the
        // recognizer whose state was just set.
        SpeechRecognizer2 speechRecognizer2 = listenerContext.recognizer;
        AudioProvider audioProvider = speechRecognizer2.audioProvider;
        KeywordDetector detector = speechRecognizer2.keywordDetector;
        ((SharedAudioProvider) audioProvider).release(detector);
    }
}
