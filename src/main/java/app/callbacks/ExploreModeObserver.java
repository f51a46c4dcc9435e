/*
 * Keeps the stored ramen value in step with each observed String. It also refreshes the activity's
 * mode handling while the EXPLORE mode with the RAMEN capture category is active.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.feature.FeatureCode;
import app.feature.RecognitionType;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Observer for explore mode changes.
 */
public final class ExploreModeObserver implements Observer<String> {
    private final MainActivity activity;

    public ExploreModeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        MainActivity a = this.activity;
        try {
            String storedValue = a.viewModel.settings.getRamenValue();
            // The refresh path needs both EXPLORE and RAMEN. Within it, the value is saved and the
            // handler refreshed when isDenylistClassifierReady is false, even for an unchanged
            // value, or whenever the value differs.
            if (a.viewModel.detectMode.d() == FeatureCode.EXPLORE && a.captureCategory == RecognitionType.RAMEN &&
                    (!a.isDenylistClassifierReady || !Objects.equals(result, storedValue))) {
                a.viewModel.settings.setRamenValue(result);
                a.updateModeHandler();
            } else if (!Objects.equals(result, storedValue)) {
                a.viewModel.settings.setRamenValue(result);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
