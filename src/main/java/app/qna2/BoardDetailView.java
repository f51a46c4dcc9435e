/*
 * Contract the QnA detail presenter and its callbacks drive. In the shown callbacks, each request
 * turns loading on and then off, and then reports one outcome: an empty result, an error, or a
 * result method.
 */
package app.qna2;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.QnaData;

public interface BoardDetailView {
    void showLoading(boolean b);

    void showError(String s);

    void showEmpty();

    void showPostList(ArrayList<DeclareData> posts);
    void showReplies(ArrayList<CommentData> items);
    void showReply(CommentData item);
    void showPost(QnaData post);

    void showCommentAdded(CommentData item);
    void showDeclareDone();
    void showEditDone();
    void showReplyEdit(CommentData reply);
    void showReplyDeleted(CommentData reply);
    /**
     * position and isLike come back unchanged from QnaDetailPresenter.toggleLike once the like
     * request succeeds.
     */
    void updateLike(int position, boolean isLike);
}
