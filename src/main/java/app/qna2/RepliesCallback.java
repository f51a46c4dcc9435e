/*
 * Callback for a list of DeclareData items. After hiding loading, an unsuccessful result shows
 * empty, a successful one passes the whole list to showPostList, and a message is shown as an
 * error.
 */
package app.qna2;

import app.api2.ItemListCallback;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.DeclareData;

public final class RepliesCallback implements ItemListCallback<DeclareData> {

    public final QnaDetailPresenter presenter;

    public RepliesCallback(QnaDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showItems(boolean successful, ArrayList<DeclareData> items) {
        presenter.getView().showLoading(false);
        if (!(successful))
            presenter.getView().showEmpty();
        else
            presenter.getView().showPostList(items);
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }
}
