/*
 * Stores the language identification result in the activity's pendingText, where
 * PostCommentCompleteListener reads it later. The result is cast to String, so any other type
 * would throw.
 */
package app.solroria.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class FetchSuccessListener implements OnSuccessListener {
    public final SolroRiaDetailActivity activity;

    public FetchSuccessListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        SolroRiaDetailActivity activity = this.activity;
        activity.pendingText = (String) obj;
    }
}
