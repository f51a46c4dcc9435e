/*
 * Ends the loading state started by the withdrawal request. It then either shows the message it
 * receives or calls onWithdraw on the presenter's view.
 */
package account.listeners;

import app.api2.ObjectCallback;

public final class WithdrawCallback implements ObjectCallback {

    public final AccountPresenter presenter;

    public WithdrawCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(String message) {
        presenter.getView().setLoading(false);
        presenter.getView().showError(message);
    }

    @Override
    public final void showResult(Object result, boolean reserved) {
        presenter.getView().setLoading(false);
        presenter.getView().onWithdraw();
    }
}
