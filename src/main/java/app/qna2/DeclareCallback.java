/*
 * Result callback for the declare request sent by DeclareClickListener. It hides loading first,
 * then reports an unsuccessful result as empty and a successful one as declare done. A message is
 * shown as an error.
 */
package app.qna2;

import app.api2.ObjectCallback;

public final class DeclareCallback implements ObjectCallback {

    public final QnaDetailPresenter presenter;

    public DeclareCallback(QnaDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object result, boolean success) {
        presenter.getView().showLoading(false);
        if (!(success))
            presenter.getView().showEmpty();
        else
            presenter.getView().showDeclareDone();
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }

}
