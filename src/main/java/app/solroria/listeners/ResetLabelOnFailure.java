/*
 * Failure listener for the identification task of a new reply. It sets the activity's pendingText
 * to empty, and ReplyCompleteListener then sends that empty value in its PostCommentModel.
 */
package app.solroria.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ResetLabelOnFailure implements OnFailureListener {
    public final SolroRiaDetailActivity activity;

    public ResetLabelOnFailure(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.getClass();
        e.toString();
        activity.pendingText = "";
    }
}
