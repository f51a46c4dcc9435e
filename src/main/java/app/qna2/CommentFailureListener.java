/*
 * Failure handler for the language identification task started in CommentSubmitListener. It blanks
 * activity.inputText so the completion listener builds its request with an empty value.
 */
package app.qna2;

import com.google.android.gms.tasks.OnFailureListener;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class CommentFailureListener implements OnFailureListener {

    public final QNABoardDetailActivity activity;

    public CommentFailureListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        ((Object)it).toString();
        activity.inputText = "";
    }
}
