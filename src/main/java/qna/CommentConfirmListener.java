/*
 * Handles OK in the dialog that confirms posting a reply in QNABoardDetailActivity. The activity's
 * pending input is emptied, then language identification starts on the reply text. The success and
 * failure listeners are given the activity. ReplyPostCompleteListener, added last, runs once the
 * task ends either way.
 */
package qna;

import android.content.DialogInterface;

import app.airport.IncheonAirportMenuClickListener;
import app.qna2.CommentFailureListener;
import app.qna2.ReplyPostCompleteListener;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * OK of the post-reply question: the reply's language is identified, then the reply is posted
 * whether or not that worked.
 */
public final class CommentConfirmListener implements DialogInterface.OnClickListener {
    public final QNABoardDetailActivity activity;
    public final String content;

    public CommentConfirmListener(QNABoardDetailActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This is emptied at once, before identification has finished.
        activity.inputText = "";
        // These listeners are tied to the activity, so the Tasks API removes them when the
        // activity stops.
        activity.languageIdentifier.identifyLanguage(content)
                .addOnSuccessListener(activity, new IncheonAirportMenuClickListener(activity))
                .addOnFailureListener(activity, new CommentFailureListener(activity))
                .addOnCompleteListener(activity, new ReplyPostCompleteListener(activity, content));
    }
}
