/*
 * Forwards upload outcomes to the presenter's current view, fetched at callback time. Messages
 * pass straight through, success shows the progress indicator, failure hides it, and the result
 * object is ignored.
 */
package solroria;

import app.api2.ObjectCallback;

public final class UploadProgressCallback implements ObjectCallback {
    public final SolroRiaBoardPresenter presenter;

    public UploadProgressCallback(SolroRiaBoardPresenter presenter) {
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
            view.showProgress();
        }
    }
}
