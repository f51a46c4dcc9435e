/*
 * Serves as a LiveData observer for two cases, keyed by type. Type 0 shows a non-empty command
 * message on any BaseActivity. Any other type stores a chosen bus platform id on the main screen
 * and may restart detection, casting the activity to MainActivity.
 */
package app.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class TextObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public TextObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                baseActivity.getClass();
                try {
                    String str = (String) obj;
                    // Both null and "" count as empty, so neither marks the command handled nor
                    // shows anything.
                    if (!TextUtils.isEmpty(str)) {
                        // The command is marked handled before the message is shown.
                        baseActivity.setCommandHandled(true);
                        baseActivity.showMessage(str);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                String str2 = (String) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                try {
                    String selectedPlatformId = mainActivity.viewModel.preferences.getSelectedPlatformId();
                    // Unlike the station observer, only BUS_1 counts here. Under BUS_2, a new
                    // platform id is saved without restarting detection.
                    if (mainActivity.viewModel.featureCode.d() == FeatureCode.BUS_1) {
                        // With isFaceMode false, the id is saved and detection restarted even when
                        // unchanged. With isFaceMode true, only a different id triggers both.
                        if (!mainActivity.isFaceMode) {
                            mainActivity.viewModel.preferences.setSelectedPlatformId(str2);
                            mainActivity.restartDetection();
                            return;
                        }
                        if (!Objects.equals(str2, selectedPlatformId)) {
                            mainActivity.viewModel.preferences.setSelectedPlatformId(str2);
                            mainActivity.restartDetection();
                            return;
                        }
                        return;
                    } else if (Objects.equals(str2, selectedPlatformId)) {
                        return;
                    } else {
                        mainActivity.viewModel.preferences.setSelectedPlatformId(str2);
                        return;
                    }
                } catch (Exception e2) {
                    e2.toString();
                    return;
                }
        }
    }
}
