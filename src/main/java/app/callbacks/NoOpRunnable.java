package app.callbacks;

/**
 * This runnable handles no action.
 */
public final class NoOpRunnable implements Runnable {

    /**
     * Does nothing. It fits where a Runnable is required but no action is wanted.
     */
    @Override
    public void run() {
        // no op
    }
}
