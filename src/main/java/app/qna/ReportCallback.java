/*
 * Passes the outcome of a report request to the board view. Loading always ends first, then a
 * failure shows the empty state, a success shows the report notice, and a message goes to the
 * error display.
 */
package app.qna;

import app.api2.ObjectCallback;

public final class ReportCallback implements ObjectCallback {
    public final QnaBoardPresenter presenter;

    public ReportCallback(QnaBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object result, boolean success) {
        this.presenter.getView().setLoading(false);
        if (!success) {
            this.presenter.getView().showEmpty();
        } else {
            this.presenter.getView().showReportSuccess();
        }

    }

    @Override
    public void showMessage(String message) {
        this.presenter.getView().setLoading(false);
        this.presenter.getView().showError(message);
    }
}
