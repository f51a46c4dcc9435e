/*
 * Starts a view model search when the observed query differs from the activity's last result, or
 * when the activity's forceResultUpdate flag is set. The flag is consumed here, so each time it is
 * set it forces one search. lastResult is the shared value that is compared, updated and searched.
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Observer of LiveData in the ViewModel.
 */
public final class SearchQueryObserver implements Observer {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public SearchQueryObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object item) {
        final String text = (String) item;
        final String last = activity.lastResult;
        final boolean changed;
        try {
            if (activity.forceResultUpdate) {
                // A forced update applies the stored result even if nothing changed.
                activity.forceResultUpdate = false;
                // On a forced update, a stored non-empty result wins over the new text, and only
                // an empty or null one is replaced. Example: a last result of apple and new text
                // of pear searches apple.
                if (TextUtils.isEmpty(last)) {
                    activity.lastResult = text;
                }
                changed = true;
            } else if (!last.equals(text)) {
                activity.lastResult = text;
                changed = true;
            } else {
                changed = false;
            }
        } catch (Exception e) {
            // Any exception, for example from a null lastResult in the comparison, ends the call
            // without a search.
            e.toString();
            return;
        }
        // The search always uses lastResult, which after either update path holds the value to
        // search.
        if (changed) {
            activity.viewModel.search(activity.lastResult);
        }
    }
}
