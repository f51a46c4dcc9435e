/*
 * Forwards upload outcomes to the presenter's view, fetched at callback time: messages pass
 * through, success calls showSuccess, failure hides progress, and the result object is ignored.
 */
package solroria;

import app.api2.ObjectCallback;

public final class UploadResultCallback implements ObjectCallback {
    public final SolroRiaBoardPresenter presenter;

    public UploadResultCallback(SolroRiaBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(String message) {
        presenter.getView().showMessage(message);
    }

    @Override
    public final void showResult(Object result, boolean isSuccess) {
        UploadView view = presenter.getView();
        if (!isSuccess) {
            view.hideProgress();
        } else {
            view.showSuccess();
        }
    }
}
