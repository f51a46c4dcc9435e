/*
 * Keeps the stored Samsung QR value in step with each observed String and refreshes the activity's
 * mode handling while SAMSUNG_QR is the active mode.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.feature.FeatureCode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class SamsungQrObserver implements Observer<String> {
    private final MainActivity activity;

    public SamsungQrObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        MainActivity a = this.activity;
        try {
            String storedValue = a.viewModel.settings.getSamsungQrValue();
            // In SAMSUNG_QR the value is saved and the handler refreshed when isExploreOpen is
            // false, even for an unchanged value, or whenever it differs; isExploreOpen true with
            // an equal value does nothing.
            if (a.viewModel.detectMode.d() == FeatureCode.SAMSUNG_QR &&
                    (!a.isExploreOpen || !Objects.equals(result, storedValue))) {
                a.viewModel.settings.setSamsungQrValue(result);
                a.updateModeHandler();
            } else if (!Objects.equals(result, storedValue)) {
                a.viewModel.settings.setSamsungQrValue(result);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
