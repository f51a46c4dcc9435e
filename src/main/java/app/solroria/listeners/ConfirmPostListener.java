/*
 * Dialog handler that posts a new reply. It clears the activity's pendingText, runs language
 * identification on the text and chains three listeners on that task: MultiListener for success,
 * ResetLabelOnFailure to blank pendingText on failure, and ReplyCompleteListener, which sends the
 * reply in either case.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import app.credentials.callback.MultiListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ConfirmPostListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;
    public final String text;

    public ConfirmPostListener(SolroRiaDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = this.text;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        SolroRiaDetailActivity activity = this.activity;
        activity.getClass();
        try {
            // Cleared before the task starts, so a value left from an earlier request is not
            // reused when this one stores none.
            activity.pendingText = "";
            activity.languageIdentifier.identifyLanguage(text).addOnSuccessListener(activity, new MultiListener(activity)).addOnFailureListener(activity, new ResetLabelOnFailure(activity)).addOnCompleteListener(activity, new ReplyCompleteListener(activity, text));
        } catch (Exception e) {
            // If building the task chain throws, the refresh spinner stops and a generic error
            // message is shown instead.
            activity.setRefreshing(false);
            activity.showMessage(R.string.error_result);
        }
    }
}
