/*
 * Delivers an analysis reply to the model's current ResultView: messages go to showError, a failed
 * detail clears the result, and a successful one shows title, subtitle and detail text, while
 * inputSource and content are not forwarded.
 */
package app.camera.listener;

import app.api2.DetailView;
import app.feature.InputSource;

public final class ResultCallback implements DetailView {
    public final CameraViewModel model;

    public ResultCallback(CameraViewModel model) {
        this.model = model;
    }

    @Override
    public void showMessage(String message) {
        ResultView view = model.getView();
        view.showError(message);
    }

    @Override
    public void showDetail(boolean success, String title, String subTitle, String detailText, InputSource inputSource, String content) {
        ResultView view = model.getView();
        if (!success) {
            view.clearResult();
        } else {
            view.showDetails(title, subTitle, detailText);
        }
    }
}
