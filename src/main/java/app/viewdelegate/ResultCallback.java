/*
 * Forwards a submit reply to the DeclareView of RotationPresenter as load events. An error becomes
 * onLoadError, an unsuccessful reply becomes onNoData, and a successful one becomes onLoadSuccess.
 */
package app.viewdelegate;

import app.api2.SubmitCallback;

import app.feature.FeatureCode;
import app.feature.InputSource;

import tuat.kr.sullivan.data.restful.model.BusinessCardData;

public final class ResultCallback implements SubmitCallback {
    public final RotationPresenter presenter;

    public ResultCallback(RotationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showError(String s) {
        this.presenter.getView().onLoadError(s);
    }

    @Override
    public final void submitRegistration(boolean success, String callId, String content, FeatureCode mode, InputSource inputSource, BusinessCardData data, String media) {
        DeclareView view = this.presenter.getView();

        if (!success) {
            view.onNoData();
        } else {
            // The BusinessCardData argument is not forwarded; only the id, content, mode, input
            // source and media reach the view.
            view.onLoadSuccess(callId, content, mode, inputSource, media);
        }
    }
}
