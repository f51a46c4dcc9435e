/*
 * Failure listener for the identification task of a comment edit. It blanks the activity's
 * pendingText, so PostCommentCompleteListener sends an empty langContents for this attempt.
 */
package app.solroria.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ResetCommentOnFailure implements OnFailureListener {
    public final SolroRiaDetailActivity activity;

    public ResetCommentOnFailure(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.getClass();
        e.toString();
        // An empty value makes the complete listener take its else branch.
        activity.pendingText = "";
    }
}
