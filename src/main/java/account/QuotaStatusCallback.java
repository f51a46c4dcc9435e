/*
 * Receives the quota status reply for QuotaPresenter. On success it copies the limit, count and
 * donation flag into the presenter and shows them. An error message or an unsuccessful reply is
 * reported instead, and loading is cleared in every case.
 */
package account;

import app.api2.ObjectCallback;

import tuat.kr.sullivan.data.restful.model.QuotaStatus;

public final class QuotaStatusCallback implements ObjectCallback<QuotaStatus> {
    public final QuotaPresenter presenter;

    public QuotaStatusCallback(QuotaPresenter quotaPresenter) {
        this.presenter = quotaPresenter;
    }

    @Override
    public final void showMessage(String message) {
        this.presenter.getView().setLoading(false);
        this.presenter.getView().showError(message);
    }

    /**
     * The response must be a QuotaStatus, or the cast fails. Loading is cleared before the success
     * check, so both branches leave the view idle.
     */
    @Override
    public final void showResult(Object response, boolean success) {
        QuotaStatus result = (QuotaStatus) response;
        this.presenter.getView().setLoading(false);
        result.toString();
        if (!success) {
            this.presenter.getView().showFailure();
        } else {
            this.presenter.maxQuota = result.getQuota().getLimit();
            this.presenter.quota = result.getQuota().getCount();
            this.presenter.hasDonated = result.getDonate().getDonated();
            this.presenter.getView().showQuotaStatus(result);
        }
    }
}
