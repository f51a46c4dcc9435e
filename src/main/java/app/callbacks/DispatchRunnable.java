/*
 * Runs one of three actions chosen by a kind code, with value as the argument. Kind 0 re-enables
 * capture and starts a progress decrement on a MainActivity, kind 1 sets a status text resource,
 * and any other kind forwards the value to a ProgressCallback.
 */
package app.callbacks;

import progress.ProgressCallback;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Runnable interface.
 */
public final class DispatchRunnable implements Runnable {

    private final int kind;
    private final Object target;
    private final int value;

    /**
     * Constructor.
     *
     * @param value  the flag.
     * @param kind   the kind of the instance.
     * @param target the instance to execute.
     */
    public DispatchRunnable(final int value, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final MainActivity activity = (MainActivity) target;
                // Capture is re-enabled before the speaking flag is set and before the decrement
                // task is queued on the UI thread.
                if (!activity.binding.captureButton.isEnabled()) {
                    activity.binding.captureButton.setEnabled(true);
                }
                activity.isSpeaking = true;
                activity.runOnUiThread(new ProgressDecrementTask(activity, value));
                break;
            }
            // Here the value is used as a string resource id through setText(int).
            case 1:
                ((MainActivity) target).binding.statusText.setText(value);
                break;
            // For any kind other than 0 or 1, the target must be a ProgressCallback, or the cast
            // throws.
            default:
                ((ProgressCallback) target).onProgress(value);
                break;
        }
    }
}
