/*
 * Copies the view model's started flag into the activity, lets the activity update for the new
 * state, then posts view update kind 3 on the UI thread.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.camera.ViewRunnable;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Observer of LiveData in the ViewModel.
 */
public final class FlagObserver implements Observer {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public FlagObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object item) {
        final Boolean result = (Boolean) item;
        activity.isStarted = result;
        // The flag is set first so that updateStartState reads the new value.
        activity.updateStartState();
        activity.runOnUiThread(new ViewRunnable(activity, 3));
    }
}
