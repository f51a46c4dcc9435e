/*
 * Receives the result of a paged board request and passes it to the board view, clearing the
 * loading state first in both methods.
 */
package app.qna;

import java.util.ArrayList;

import app.api2.ItemListCallback;

import tuat.kr.sullivan.data.restful.model.QnaData;

public final class BoardListCallback implements ItemListCallback<QnaData> {
    public final QnaBoardPresenter presenter;

    public BoardListCallback(QnaBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showItems(boolean success, ArrayList<QnaData> boards) {
        this.presenter.getView().setLoading(false);
        if (!success) {
            this.presenter.getView().showEmpty();
        } else {
            // A successful reply with no list is shown as an empty list, not as the empty state,
            // which only a failed reply gets.
            if (boards == null) {
                boards = new ArrayList<>();
            }

            this.presenter.getView().showBoards(boards);
        }

    }

    @Override
    public void showMessage(String message) {
        this.presenter.getView().setLoading(false);
        this.presenter.getView().showError(message);
    }
}
