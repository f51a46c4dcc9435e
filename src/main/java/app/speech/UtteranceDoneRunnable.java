/*
 * Delivers an utterance-done event on the main thread, then unregisters the utterance. Any later
 * event for that id therefore finds no callback.
 */
package app.speech;

public final class UtteranceDoneRunnable implements Runnable {
    public final String utteranceId;
    public final TtsProgressListener listener;
    public final UtteranceCallback callback;

    public UtteranceDoneRunnable(TtsProgressListener listener, UtteranceCallback callback, String utteranceId) {
        this.listener = listener;
        this.callback = callback;
        this.utteranceId = utteranceId;
    }

    public final void run() {
        TtsProgressListener listener = this.listener;
        UtteranceCallback callback = this.callback;
        String utteranceIdCopy = this.utteranceId;

        // Fails with NullPointerException before the callback runs if no listener was supplied.
        listener.getClass();

        callback.onUtteranceDone(utteranceIdCopy);

        // Removal happens after the callback, so the callback can still rely on its registration.
        listener.listeners.remove(utteranceIdCopy);
    }
}
