/*
 * Positive-button handler of the reply edit dialog. It reads the typed text and answers empty
 * input with a hint message. Otherwise it runs language identification on the text before sending
 * the update.
 */
package app.qna2;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import app.airport.IncheonAirportMenuClickListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class CommentSubmitListener implements DialogInterface.OnClickListener {

    public final QNABoardDetailActivity activity;
    public final AppCompatEditText input;
    public final CommentData reply;

    public CommentSubmitListener(QNABoardDetailActivity activity, AppCompatEditText input, CommentData reply) {
        this.activity = activity;
        this.input = input;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        String text = input.getText().toString();
        if (text.isEmpty())
            activity.showMessage(R.string.text_qna_post_comment_hint);
        else {
            // Reset before the task starts so that a value left from an earlier submission cannot
            // reach ReplyUpdateCompleteListener, which reads inputText when the task completes.
            activity.inputText = "";
            // All three listeners are scoped to the activity, so Play services removes them when
            // it stops. The completion listener runs on success and on failure alike and performs
            // the actual update request.
            activity.languageIdentifier.identifyLanguage(text)
                    .addOnSuccessListener(activity, new IncheonAirportMenuClickListener(activity))
                    .addOnFailureListener(activity, new CommentFailureListener(activity))
                    .addOnCompleteListener(activity, new ReplyUpdateCompleteListener(activity, reply, text));
        }
    }
}
