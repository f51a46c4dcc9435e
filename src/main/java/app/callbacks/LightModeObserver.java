/*
 * LiveData observer that stores each Boolean it receives as the main activity's disabledFlag. If
 * the selected menu is LIGHT and the device has a light sensor, it then turns the sensor on.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.feature.FeatureCode;

public final class LightModeObserver implements Observer {
    public final MainActivity activity;

    public LightModeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean flagValue = (Boolean) value;
        MainActivity mainActivity = this.activity;
        mainActivity.disabledFlag = flagValue;
        boolean isLightMode = mainActivity.viewModel.selectedMenu.getValue() == FeatureCode.LIGHT;
        // This path only enables the sensor; a false value never turns it off here.
        if (isLightMode && mainActivity.hasLightSensor) {
            mainActivity.setLightSensorEnabled(true);
        }
    }
}
