/*
 * Starts keyword detection as a Callable whose Boolean result says whether a new session began. If
 * the detector already holds a detection thread, it logs and returns false. Otherwise it builds a
 * DetectThread bound to the given audio input, format, keyword resources and observer, starts it,
 * stores it on the detector and sets the state to ACTIVE. StopDetectTask reads the same
 * detectThread field to end the session.
 */
package keyword;

import android.util.Log;

import java.util.concurrent.Callable;

import voice.AudioRecorder;
import voice.keyword.DetectorCallback;

import wakeup.AudioFormat;
import wakeup.AudioInput;
import wakeup.DetectionObserver;
import wakeup.DetectorState;

public final class StartDetectTask implements Callable {
    public final KeywordDetector detector;
    public final AudioInput audioInput;
    public final AudioFormat audioFormat;
    public final KeywordDetector.KeywordResources detectKeyword;
    public final DetectionObserver observer;

    public StartDetectTask(KeywordDetector detector, AudioRecorder.Input audioInput,
                           AudioFormat audioFormat, KeywordDetector.KeywordResources detectKeyword,
                           DetectorCallback observer) {
        this.detector = detector;
        this.audioInput = audioInput;
        this.audioFormat = audioFormat;
        this.detectKeyword = detectKeyword;
        this.observer = observer;
    }

    @Override
    public final Object call() {
        KeywordDetector detector = this.detector;
        AudioInput audioInput = this.audioInput;
        AudioFormat audioFormat = this.audioFormat;
        KeywordDetector.KeywordResources detectKeyword = this.detectKeyword;
        DetectionObserver observer = this.observer;
        boolean started;
        // A non-null detectThread means a session already exists, so a second start is refused
        // rather than replacing the running thread.
        if (detector.detectThread != null) {
            Log.d("TycheKeywordDetector", "[executeStartDetect] already detecting.", null);
            started = false;
        } else {
            String msg = "[executeStartDetect] audioInput: " + audioInput + ", audioFormat: " + audioFormat
                    + ", detectKeyword: " + detectKeyword + ", observer: " + observer;
            Log.d("TycheKeywordDetector", msg, null);
            KeywordDetector.DetectThread thread = detector.new DetectThread(audioInput, audioFormat, detectKeyword, observer);
            // The thread is started before it is stored and before the state becomes ACTIVE, so it
            // may already be running when the field is set.
            thread.start();
            detector.detectThread = thread;
            detector.setState(DetectorState.State.ACTIVE);
            started = true;
        }
        // Boxed to Boolean by call(); true only when a new thread was launched.
        return started;
    }
}
