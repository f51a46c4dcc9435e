/*
 * Receives speech-endpoint events for a recognizer and submits each one to the recognizer's
 * executor as its own runnable. Each event therefore runs in executor order instead of on the
 * notifying thread. updateState applies a new LoadState. When the detector state is inactive, it
 * first releases the speech controller from the shared audio provider. If keyword detection is
 * ACTIVE, it then stores the state change as a deferred action and stops the detector instead of
 * setting the state.
 */
package speech;

import app.data.ActionRunnable;
import app.data.MultiActionRunnable;

import audio.AudioProvider;
import audio.EndPointDetector;

import audiosource.SharedAudioProvider;

import callbacks.CallbackRunnable;

import delegates.DelegateRunnable;

import dispatch.UserInfoView;

import flow.CameraState;
import flow.DeferredStateRunnable;

import keyword.KeywordDetectorImpl;

import mo.j_2;

import tasks.TaskRunnable;

public final class SpeechEventHandler implements SpeechController.SpeechListener {
    public final SpeechRecognizer2 recognizer;

    public SpeechEventHandler(SpeechRecognizer2 speechRecognizer) {
        this.recognizer = speechRecognizer;
    }

    @Override
    public final void onStopped() {
        this.recognizer.executor.submit(new ActionRunnable(this, 1));
    }

    @Override
    public final void onExpectingSpeech() {
        this.recognizer.executor.submit(new CameraState(2, this.recognizer, this));
    }

    public final void updateState(EndPointDetector.State detectorState, LoadState loadState) {
        boolean active = detectorState.isActive();
        SpeechRecognizer2 speechRecognizer = this.recognizer;
        if (!active) {
            AudioProvider audioProvider = speechRecognizer.audioProvider;
            SpeechController speechController = speechRecognizer.speechController;
            ((SharedAudioProvider) audioProvider).release(speechController);
            // While keywords are ACTIVE the state is not set now. It waits in pendingAction, and
            // if there is no keyword detector to stop, the method returns with the change still
            // pending.
            if (speechRecognizer.keywordState == KeywordDetector.KeywordState.ACTIVE) {
                speechRecognizer.pendingAction = new DeferredStateRunnable(3, speechRecognizer, loadState);
                KeywordDetector keywordDetector = speechRecognizer.keywordDetector;
                if (keywordDetector == null) {
                    return;
                }
                ((KeywordDetectorImpl) keywordDetector).stop();
                return;
            }
        }
        // Reached when the detector state is active, or when it is inactive and keyword detection
        // is not ACTIVE.
        speechRecognizer.setState(loadState);
    }

    @Override
    public final void onError(EndPointDetector.ErrorType type, Exception exc) {
        j_2.e(type, "type");
        // Only this handler goes into the runnable; the error type and exception are not
        // forwarded.
        this.recognizer.executor.submit(new UserInfoView(this, 2));
    }

    @Override
    public final void onSpeechStart(Long l) {
        // The start timestamp argument is not passed on.
        this.recognizer.executor.submit(new CallbackRunnable(this, 3));
    }

    @Override
    public final void onTimeout(EndPointDetector.TimeoutType type) {
        j_2.e(type, "type");
        this.recognizer.executor.submit(new MultiActionRunnable(this, 1));
    }

    @Override
    public final void onEndOfSpeech() {
        this.recognizer.executor.submit(new DelegateRunnable(this, 2));
    }

    @Override
    public final void onSpeechEnd(Long l) {
        this.recognizer.executor.submit(new TaskRunnable(this, 1));
    }
}
