package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Runnable interface.
 */
public final class ApplyStringRunnable implements Runnable {

    private final String text;
    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity     the activity.
     * @param newText      the text input.
     */
    public ApplyStringRunnable(final MainActivity activity, final String newText) {
        this.activity = activity;
        this.text = newText;
    }

    /**
     * Passes the text captured at construction, unchanged, to handleObjectFind on the thread that
     * runs this.
     */
    @Override
    public void run() {
        activity.handleObjectFind(text);
    }
}
