/*
 * Holds the DeclareView that ReportCallback and ResultCallback report to, along with an observable
 * rotation.
 */
package app.viewdelegate;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import app.repository.AppConfig;

import app.feature.Rotation;

import app.ui.CommandViewModel;

public final class RotationPresenter extends CommandViewModel<DeclareView> {
    public final MutableLiveData<Rotation> rotation;

    public RotationPresenter(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
        // The rotation starts at ROTATION_90, so observers read that value until it is changed.
        this.rotation = new MutableLiveData<>(Rotation.ROTATION_90);
    }
}
