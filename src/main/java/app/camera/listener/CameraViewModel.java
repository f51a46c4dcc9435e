/*
 * View model for the camera screen that holds three LiveData states, torch, face mode and
 * rotation, starting as false, false and ROTATION_90. It sends photo analysis requests whose
 * replies reach the ResultView through ResultCallback.
 */
package app.camera.listener;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.repository.AppConfig;
import app.feature.FeatureCode;
import app.feature.Rotation;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import app.api2.ApiClient;
import app.feature.InputSource;
import okhttp3.MultipartBody;

public final class CameraViewModel extends CommandViewModel<ResultView> {
    public final MutableLiveData<Boolean> torchOn = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> faceMode = new MutableLiveData<>(false);

    public final MutableLiveData<Rotation> rotation = new MutableLiveData<>(Rotation.ROTATION_90);

    public CameraViewModel(Context context, AppConfig config, ApiService api) {
        super(context, config, api);
    }

    public void updateFaceMode(FeatureCode mode) {
        // Face mode is true only for the FeatureCode whose ordinal is 2; LiveData.setValue must be
        // called on the main thread.
        this.faceMode.setValue(mode.ordinal() == 2);
    }

    /**
     * The AI analysis of a photo (file, uuid, lang, mode, aType, recogType, detectFace); the reply
     * reaches the view through ResultCallback.
     */
    public final void analyzeImages(MultipartBody body) {
        String url = String.format("%s", "https://api.service.example") + "/api/v2/im_analyzes";
        // The multipart body goes to ApiClient with the CAMERA source and an empty list, and
        // ResultCallback receives the reply for this model.
        new ApiClient(api).postMultipart(context, url, InputSource.CAMERA, body, new ArrayList<>(), new ResultCallback(this));
    }
}
