/*
 * Delivers an utterance error on the main thread, then drops the utterance's registration so the
 * map does not keep it.
 */
package app.speech;

public final class UtteranceErrorRunnable implements Runnable {
    public final String utteranceId;
    public final TtsProgressListener listener;
    public final UtteranceCallback callback;

    public UtteranceErrorRunnable(TtsProgressListener listener, UtteranceCallback callback, String utteranceId) {
        this.listener = listener;
        this.callback = callback;
        this.utteranceId = utteranceId;
    }

    public final void run() {
        TtsProgressListener listener = this.listener;
        UtteranceCallback callback = this.callback;
        String utteranceId = this.utteranceId;

        // Fails with NullPointerException if no listener was supplied.
        listener.getClass();

        // The utterance id is not passed to the callback.
        callback.onUtteranceError();

        listener.listeners.remove(utteranceId);
    }
}
