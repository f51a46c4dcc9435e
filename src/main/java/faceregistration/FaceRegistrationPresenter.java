package faceregistration;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.feature.Rotation;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import registration.FaceRegistrationNavigator;

/**
 * View model of the camera registration of a face (FaceRegistrationActivity, which also names it
 * registration.CameraItem): which camera is used, and the server's answer to a registration.
 */
public final class FaceRegistrationPresenter extends CommandViewModel<FaceRegistrationNavigator> {
    /** True while the front camera is used; the screen starts on the back one. */
    public final MutableLiveData<Boolean> isFrontCamera = new MutableLiveData<>(false);
    /** How the device is held (FaceRegistrationOrientationListener follows its tilt). */
    public final MutableLiveData<Rotation> orientation = new MutableLiveData<>(Rotation.ROTATION_0);
    /** The answer to the last registration: the registered faces, or the message of a refusal. */
    public final MutableLiveData<Object> registrationResult = new MutableLiveData<>();

    public FaceRegistrationPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
