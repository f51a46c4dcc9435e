/*
 * Serves as a LiveData observer for two cases, keyed by type. Type 0 passes a voice-command result
 * to any BaseActivity. Any other type stores a chosen bus station id on the main screen and
 * restarts detection when a bus feature is active, casting the activity to MainActivity.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;

import java.util.Objects;

import tuat.kr.sullivan.data.restful.model.LlmData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ResultObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public ResultObserver(BaseActivity baseActivity, int i) {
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
                    // A null result is ignored, and only a non-null LlmData reaches
                    // handleCommandResult.
                    if (((LlmData) obj) != null) {
                        baseActivity.handleCommandResult((LlmData) obj);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                String str = (String) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                try {
                    String selectedStationId = mainActivity.viewModel.preferences.getSelectedStationId();
                    // Applies when featureCode.d() is BUS_1 or BUS_2. Outside those features, the
                    // id is saved only if it differs, and detection keeps running.
                    if (mainActivity.viewModel.featureCode.d() == FeatureCode.BUS_1 || mainActivity.viewModel.featureCode.d() == FeatureCode.BUS_2) {
                        // With isFaceMode false, the id is saved and detection restarted even when
                        // unchanged. With isFaceMode true, only a different id triggers both.
                        if (!mainActivity.isFaceMode) {
                            mainActivity.viewModel.preferences.setSelectedStationId(str);
                            mainActivity.restartDetection();
                            return;
                        }
                        if (!Objects.equals(str, selectedStationId)) {
                            mainActivity.viewModel.preferences.setSelectedStationId(str);
                            mainActivity.restartDetection();
                            return;
                        }
                        return;
                    } else if (Objects.equals(str, selectedStationId)) {
                        return;
                    } else {
                        mainActivity.viewModel.preferences.setSelectedStationId(str);
                        return;
                    }
                } catch (Exception e2) {
                    e2.toString();
                    return;
                }
        }
    }
}
