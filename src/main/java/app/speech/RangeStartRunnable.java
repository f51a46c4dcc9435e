/*
 * Carries a text-to-speech range event to the main thread and forwards only the start and end
 * offsets to the callback.
 */
package app.speech;

public final class RangeStartRunnable implements Runnable {
    public final UtteranceCallback callback;
    public final int start;
    public final int end;

    /**
     * The utterance id and frame are accepted but not stored.
     */
    public RangeStartRunnable(UtteranceCallback callback, String utteranceId, int start, int end, int frame) {
        this.callback = callback;
        this.start = start;
        this.end = end;
    }

    public final void run() {
        UtteranceCallback callback = this.callback;
        int start = this.start;
        int end = this.end;
        callback.onRangeStart(start, end);
    }
}
