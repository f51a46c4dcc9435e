/*
 * Dialog handler for editing a reply. It reads the input text and asks for text when it is empty;
 * otherwise it runs language identification, where FetchSuccessListener stores the result,
 * ResetCommentOnFailure blanks it, and PostCommentCompleteListener sends the update for the given
 * reply.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class PostCommentClickListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;
    public final AppCompatEditText input;
    public final CommentData reply;

    public PostCommentClickListener(SolroRiaDetailActivity activity, AppCompatEditText input, CommentData reply) {
        this.activity = activity;
        this.input = input;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.getClass();
        String text = this.input.getText().toString();
        // Empty input shows a hint and sends nothing. Text made only of spaces is not empty and
        // goes through.
        if (text.isEmpty()) {
            activity.showMessage(R.string.text_qna_post_comment_hint);
        } else {
            // Cleared before identification starts, so a value left from an earlier request is not
            // reused when no new one is stored.
            activity.pendingText = "";
            activity.languageIdentifier.identifyLanguage(text).addOnSuccessListener(activity, new FetchSuccessListener(activity)).addOnFailureListener(activity, new ResetCommentOnFailure(activity)).addOnCompleteListener(activity, new PostCommentCompleteListener(activity, reply, text));
        }
    }
}
