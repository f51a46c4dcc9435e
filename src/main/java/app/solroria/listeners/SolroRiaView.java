package app.solroria.listeners;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

/**
 * The photo post's screen (SolroRiaDetailActivity, which names it AuthRequest), as its presenter
 * and the reply callbacks report to it. Those callbacks name the error message showMessage and
 * the ended session onEmpty: the screen's onError and finishWithResult.
 */
public interface SolroRiaView {
    void setLoading(boolean loading);
    void onEventLogged(String event, String screenName);
    void onDetailLoaded(SolroRiaData data);
    void onDeleteSuccess();
    void onDeclareOptionsLoaded(ArrayList<DeclareData> list);
    void onError(String message);
    void onCommentsLoaded(ArrayList<CommentData> list);
    void setRefreshing(boolean refreshing);
    void onCommentPosted(CommentData comment);
    void onCommentUpdated(CommentData comment);
    void onCommentLiked(CommentData comment);
    void onCommentDeleted(CommentData comment);
    void onDataStale();
    void finishWithResult();

    default void showMessage(String message) {
        onError(message);
    }

    default void onEmpty() {
        finishWithResult();
    }
}
