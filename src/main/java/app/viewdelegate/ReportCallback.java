/*
 * Forwards a detail reply to the DeclareView of RotationPresenter. A message becomes
 * onSubmitError, an unsuccessful reply becomes onNoData, and a successful one becomes
 * onSubmitSuccess, with the reply's values passed in order.
 */
package app.viewdelegate;

import app.api2.DetailView;

import app.feature.InputSource;

public final class ReportCallback implements DetailView {
    public final RotationPresenter presenter;

    public ReportCallback(RotationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(String s) {
        this.presenter.getView().onSubmitError(s);
    }

    @Override
    public final void showDetail(boolean success, String callId, String content, String mode, InputSource inputSource, String media) {
        DeclareView view = this.presenter.getView();

        if (!success) {
            view.onNoData();
        } else {
            view.onSubmitSuccess(callId, content, mode, inputSource, media);
        }
    }
}
