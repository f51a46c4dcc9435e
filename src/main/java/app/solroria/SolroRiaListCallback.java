/*
 * Delivers a page of SolroRia posts to the view for loadSolroRia. Loading goes off first, then the
 * view gets the error text, the empty state, or the list.
 */
package app.solroria;

import app.api2.ItemListCallback;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.SolroRiaData;

public final class SolroRiaListCallback implements ItemListCallback<SolroRiaData> {
    public final SolroRiaPresenter presenter;

    public SolroRiaListCallback(SolroRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(final String s) {
        this.presenter.getView().setLoading(false);
        presenter.getView().showError(s);
    }

    @Override
    public final void showItems(boolean b, ArrayList<SolroRiaData> arrayList) {
        presenter.getView().setLoading(false);

        if (!b) {
            presenter.getView().showEmpty();
        } else {
            // On success a null list is replaced with an empty one, so showSolroRiaList never
            // receives null.
            if (arrayList == null) {
                arrayList = new ArrayList<SolroRiaData>();
            }

            presenter.getView().showSolroRiaList(arrayList);
        }
    }
}
