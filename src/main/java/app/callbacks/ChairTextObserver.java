/*
 * Keeps the chair text saved in preferences in step with the view model's value. A changed value
 * is always stored. When the chair feature is the selected menu, chair mode is also restarted so
 * it picks up the new text.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.feature.FeatureCode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Observer of LiveData in the ViewModel.
 */
public final class ChairTextObserver implements Observer {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public ChairTextObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object item) {
        final String text = (String) item;
        try {
            final String saved = activity.viewModel.preferences.getChairText();
            // Objects.equals treats two nulls as equal, so a null value against a null saved text
            // writes nothing.
            if (activity.viewModel.selectedMenu.getValue() == FeatureCode.CHAIR && !Objects.equals(text, saved)) {
                activity.viewModel.preferences.setChairText(text);
                activity.restartChairMode();
            } else if (!Objects.equals(text, saved)) {
                activity.viewModel.preferences.setChairText(text);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
