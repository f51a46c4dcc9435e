/*
 * Passes the outcome of a delete request to the board view. Loading always ends first, then a
 * failure shows the empty state, a success shows the delete notice, and a message goes to the
 * error display.
 */
package app.qna;

import app.api2.ObjectCallback;

public final class DeleteCallback implements ObjectCallback {
    public final QnaBoardPresenter presenter;

    public DeleteCallback(QnaBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object result, boolean success) {
        this.presenter.getView().setLoading(false);
        if (!success) {
            this.presenter.getView().showEmpty();
        } else {
            this.presenter.getView().showDeleteSuccess();
        }

    }

    @Override
    public void showMessage(String message) {
        this.presenter.getView().setLoading(false);
        this.presenter.getView().showError(message);
    }
}
