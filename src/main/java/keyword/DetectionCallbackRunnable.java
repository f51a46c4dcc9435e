/*
 * Delivers the outcome of one detection pass to the detection thread's listener, on whichever
 * thread runs it. The Ref holders are filled by the detection thread before this runs and are read
 * only inside run(). A pending stop takes priority, then invalid input becomes an audio-input
 * error, and only after those is a detection reported with its start, end and detect offsets. If
 * none of the three flags holds, nothing is reported.
 */
package keyword;

import kotlin.jvm.internal.Ref;

import wakeup.DetectionObserver;

public final class DetectionCallbackRunnable implements Runnable {
    public final KeywordDetector.DetectThread detector;
    /**
     * Set when the audio input failed; it is checked after the stop flag, so a stop request hides
     * an input error.
     */
    public final Ref.BooleanRef invalidInput;
    public final Ref.BooleanRef detected;
    /**
     * Each offset holder's element is cast to Long without checks, so it must hold a Long or null
     * by the time run() executes.
     */
    public final Ref.ObjectRef startOffset;
    public final Ref.ObjectRef endOffset;
    public final Ref.ObjectRef detectOffset;
    public final Ref.ObjectRef startMarginOffset;

    public DetectionCallbackRunnable(KeywordDetector.DetectThread detector, Ref.BooleanRef invalidInput, Ref.BooleanRef detected, Ref.ObjectRef startOffset, Ref.ObjectRef endOffset, Ref.ObjectRef detectOffset, Ref.ObjectRef startMarginOffset) {
        this.detector = detector;
        this.invalidInput = invalidInput;
        this.detected = detected;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.detectOffset = detectOffset;
        this.startMarginOffset = startMarginOffset;
    }

    @Override
    public final void run() {
        KeywordDetector.DetectThread thread = this.detector;
        Ref.BooleanRef invalidInputRef = this.invalidInput;
        Ref.BooleanRef detectedRef = this.detected;
        Ref.ObjectRef startOffsetRef = this.startOffset;
        Ref.ObjectRef endOffsetRef = this.endOffset;
        Ref.ObjectRef detectOffsetRef = this.detectOffset;
        Ref.ObjectRef startMarginOffsetRef = this.startMarginOffset;
        // Checked first so that a stop request ends the session with onStop, even if a keyword was
        // also found in the same pass.
        if (thread.stopRequested) {
            thread.listener.onStop();
            return;
        }
        if (invalidInputRef.element) {
            thread.listener.onError(DetectionObserver.ErrorCode.ERROR_AUDIO_INPUT);
            return;
        }
        if (detectedRef.element) {
            Long keywordStart = (Long) startOffsetRef.element;
            Long keywordEnd = (Long) endOffsetRef.element;
            Long keywordDetect = (Long) detectOffsetRef.element;
            Long keywordStartMargin = (Long) startMarginOffsetRef.element;
            // The offsets are passed as boxed Longs taken straight from the holders, so they are
            // null if the detection thread left a holder empty.
            thread.listener.onDetected(keywordStart, keywordEnd, keywordDetect);
        }
    }
}
