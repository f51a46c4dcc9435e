/*
 * Routes a registration reply to the camera view model's current ResultView: a failed reply clears
 * the result, a successful one shows the card value with its feature mode, and error messages are
 * spoken through showSpeech.
 */
package app.camera.listener;

import app.api2.SubmitCallback;
import app.feature.FeatureCode;
import app.feature.InputSource;
import tuat.kr.sullivan.data.restful.model.BusinessCardData;

public final class DetectionCallback implements SubmitCallback {
    public final CameraViewModel model;

    public DetectionCallback(CameraViewModel model) {
        this.model = model;
    }

    @Override
    public void submitRegistration(boolean success, String cardValue, String title, FeatureCode featureMode, InputSource inputSource, BusinessCardData businessCard, String detailText) {
        ResultView view = model.getView();
        if (!success) {
            view.clearResult();
        } else {
            view.showResult(cardValue, featureMode);
        }
    }

    @Override
    public void showError(String message) {
        model.getView().showSpeech(message);
    }
}
