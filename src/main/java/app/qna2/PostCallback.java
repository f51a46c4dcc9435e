/*
 * Result callback for QnaDetailPresenter.deletePost. Loading is hidden first; failure then shows
 * empty, success shows edit done, and a message is shown as an error.
 */
package app.qna2;

import app.api2.ObjectCallback;

public final class PostCallback implements ObjectCallback {

    public final QnaDetailPresenter presenter;

    public PostCallback(QnaDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object result, boolean success) {
        presenter.getView().showLoading(false);
        if (!(success))
            presenter.getView().showEmpty();
        else
            presenter.getView().showEditDone();
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }
}
