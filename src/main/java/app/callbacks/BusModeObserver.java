/*
 * Keeps the stored bus value in step with each observed String and, when detectMode.d() equals
 * FeatureCode.BUS_1, also calls updateModeHandler on the activity.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.feature.FeatureCode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BusModeObserver implements Observer<String> {
    private final MainActivity activity;

    public BusModeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        MainActivity a = this.activity;
        try {
            String storedValue = a.viewModel.settings.getBusValue();
            // In BUS_1 the value is saved and the handler refreshed when isFaceMode is false, even
            // if the value is unchanged, or whenever it differs; e.g. isFaceMode true with an
            // equal value does nothing.
            if (a.viewModel.detectMode.d() == FeatureCode.BUS_1 &&
                    (!a.isFaceMode || !Objects.equals(result, storedValue))) {
                a.viewModel.settings.setBusValue(result);
                a.updateModeHandler();
            } else if (!Objects.equals(result, storedValue)) {
                a.viewModel.settings.setBusValue(result);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
