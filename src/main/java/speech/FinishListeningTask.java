/*
 * Finishes a keyword-listening session on the recognizer's executor. If a start was queued, it
 * replays the saved request through startListening, clears the queued request, and releases the
 * keyword detector from the shared audio provider. Otherwise it releases the detector and, if the
 * recognizer was WAITING, moves it to STOP. In both paths the result callback is only checked for
 * null before the log level is read.
 */
package speech;

import asr.AsrAgent;

import audio.AudioFormat;
import audio.AudioProvider;

import audiosource.SharedAudioProvider;

import common.ExtensionsKt;

import mo.j_2;

public final class FinishListeningTask implements Runnable {
    public final SpeechRecognizer2 recognizer;
    public final ResultCallback resultCallback;
    public final AudioFormat audioFormat;
    public final ListenerContext listenerContext;

    public FinishListeningTask(SpeechRecognizer2 speechRecognizer, ResultCallback resultCallback, AudioFormat audioFormat, ListenerContext listenerContext) {
        this.recognizer = speechRecognizer;
        this.resultCallback = resultCallback;
        this.audioFormat = audioFormat;
        this.listenerContext = listenerContext;
    }

    @Override
    public final void run() {
        SpeechRecognizer2 speechRecognizer = this.recognizer;
        ResultCallback resultCallback = this.resultCallback;
        AudioFormat format = this.audioFormat;
        ListenerContext listenerContext = this.listenerContext;
        j_2.e(speechRecognizer, "this$0");
        j_2.e(format, "$audioFormat");
        j_2.e(listenerContext, "this$1");
        // A queued start takes priority, and this path returns without checking the WAITING state.
        if (speechRecognizer.startPending) {
            if (resultCallback != null) {
                try {
                    int level = ExtensionsKt.logLevel;
                } catch (Exception e) {
                    e.toString();
                    int level = ExtensionsKt.logLevel;
                }
            }
            SpeechRecognizer2.PendingRequest pendingRequest = speechRecognizer.pendingRequest;
            // With no saved request, listening starts as a TAP with null context, payload and
            // options.
            speechRecognizer.startListening(format, pendingRequest == null ? null : pendingRequest.context, pendingRequest == null ? null : pendingRequest.payload, pendingRequest == null ? null : pendingRequest.options, pendingRequest == null ? AsrAgent.InitiatorType.TAP : pendingRequest.initiator);
            // The request and flag are cleared only after startListening returns, so a later run
            // of this task will not replay the same request.
            speechRecognizer.pendingRequest = null;
            speechRecognizer.startPending = false;

            SpeechRecognizer2 speechRecognizer1 = listenerContext.recognizer;
            AudioProvider audioProvider = speechRecognizer1.audioProvider;
            KeywordDetector detector = speechRecognizer1.keywordDetector;
            ((SharedAudioProvider) audioProvider).release(detector);
            return;
        }
        // The state is read before the detector is released, so the WAITING check sees the state
        // from before the release.
        LoadState loadState = speechRecognizer.currentState;
        LoadState waiting = LoadState.WAITING;

        SpeechRecognizer2 speechRecognizer1 = listenerContext.recognizer;
        AudioProvider audioProvider = speechRecognizer1.audioProvider;
        KeywordDetector detector = speechRecognizer1.keywordDetector;
        ((SharedAudioProvider) audioProvider).release(detector);


        // Only WAITING becomes STOP; any other state is kept as it is.
        if (loadState == waiting) {
            speechRecognizer.setState(LoadState.STOP);
            // A missing callback ends the task here, and the remaining block only reads the log
            // level.
            if (resultCallback == null) {
                return;
            }
        } else if (resultCallback == null) {
            return;
        }
        try {
            int level = ExtensionsKt.logLevel;
        } catch (Exception e2) {
            e2.toString();
            int level = ExtensionsKt.logLevel;
        }
    }
}
