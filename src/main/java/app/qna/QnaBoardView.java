/*
 * Screen operations called by the board presenter and its callbacks to show loading, board pages,
 * report reasons, results and errors.
 */
package app.qna;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.QnaData;

public interface QnaBoardView {
    void showError(String message);

    void showEmpty();

    void setLoading(boolean loading);

    void showDeleteSuccess();

    void showDeclares(ArrayList<DeclareData> items);

    void showReportSuccess();

    void showBoards(ArrayList<QnaData> items);
}
