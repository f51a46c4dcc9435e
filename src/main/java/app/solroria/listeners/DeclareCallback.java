package app.solroria.listeners;

import java.util.ArrayList;

import app.api2.ItemListCallback;
import app.api2.ObjectCallback;
import tuat.kr.sullivan.data.restful.model.DeclareData;

/**
 * The photo post's report answers, in both roles its callers give it: the report reasons (an
 * item list, to onDeclareOptionsLoaded) and the report toggle's result (to onDataStale, which
 * shows the post's new report state). An ended session closes the screen.
 */
public final class DeclareCallback implements ItemListCallback<DeclareData>, ObjectCallback {
    public final SolroRiaPresenter presenter;

    public DeclareCallback(SolroRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(String message) {
        presenter.getView().setRefreshing(false);
        presenter.getView().onError(message);
    }

    @Override
    public final void showItems(boolean success, ArrayList<DeclareData> items) {
        presenter.getView().setRefreshing(false);
        if (!success) {
            presenter.getView().finishWithResult();
        } else {
            presenter.getView().onDeclareOptionsLoaded(items);
        }
    }

    @Override
    public final void showResult(Object result, boolean success) {
        presenter.getView().setRefreshing(false);
        if (!success) {
            presenter.getView().finishWithResult();
        } else {
            presenter.getView().onDataStale();
        }
    }
}
