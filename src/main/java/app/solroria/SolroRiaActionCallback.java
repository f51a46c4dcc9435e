/*
 * Turns the reply to a SolroRia delete into view updates. Loading always goes off first, then the
 * view gets the error text, the empty state, or showDeclared.
 */
package app.solroria;

import app.api2.ObjectCallback;

public final class SolroRiaActionCallback implements ObjectCallback {
    public final SolroRiaPresenter presenter;

    public SolroRiaActionCallback(SolroRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(final String s) {
        presenter.getView().setLoading(false);
        presenter.getView().showError(s);
    }

    @Override
    public final void showResult(Object o, boolean b) {
        // The result object o is not read; only the flag b picks between showEmpty and
        // showDeclared.
        presenter.getView().setLoading(false);

        if (!b) {
            presenter.getView().showEmpty();
        } else {
            presenter.getView().showDeclared();
        }
    }
}
