/*
 * Handles taps on one row of the reply list in QNABoardDetailActivity. The row's reply is looked
 * up by position in the activity's commentAdapter, and the id of the tapped child view chooses the
 * action. Each tap action only builds an AlertDialog whose buttons pass work to
 * OpenLinkClickListener, CommentSubmitListener or ReplyDeleteClickListener, so nothing is sent
 * from here. The long press goes to the activity's copyToClipboard.
 */
package qna;

import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.adapter.ItemClickListener2;
import app.qna2.CommentSubmitListener;
import app.qna2.OpenLinkClickListener;
import app.qna2.ReplyDeleteClickListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Taps on a reply: its text offers the links it holds, edit asks for the new text, delete asks
 * to confirm. A long press on the text copies it.
 */
public final class CommentClickHandler implements ItemClickListener2 {
    /**
     * The screen whose adapter supplies the replies and over which every dialog is shown.
     */
    public final QNABoardDetailActivity activity;

    public CommentClickHandler(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CommentData reply = activity.commentAdapter.getComment(position);
        // When the adapter gives no reply for this position, the tap does nothing.
        if (reply == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvComment) {
            ArrayList<String> links = new ArrayList<>();
            // Patterns.WEB_URL finds each web address in the text, including bare host names that
            // have no scheme.
            Matcher matcher = Patterns.WEB_URL.matcher(reply.getContents());
            while (matcher.find()) {
                String link = matcher.group();
                links.add(link.contains("://") ? link : "http://" + link);
            }
            // With no links in the text, the tap shows nothing. The dialog's items and the list
            // given to OpenLinkClickListener are the same links, in the order they were found.
            if (!links.isEmpty()) {
                new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                        .setItems(links.toArray(new String[0]), new OpenLinkClickListener(activity, links))
                        .setNegativeButton(android.R.string.cancel, new CommentCancelListener(1))
                        .setCancelable(true)
                        .show();
            }
        } else if (id == R.id.tvEdit) {
            // The edit field starts with the reply's current text. CommentSubmitListener is given
            // this field and the reply when OK is pressed.
            AppCompatEditText input = new AppCompatEditText(activity);
            input.setText(reply.getContents());
            new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                    .setTitle(R.string.text_edit)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, new CommentSubmitListener(activity, input, reply))
                    .setNegativeButton(android.R.string.cancel, new CommentCancelListener(2))
                    .setCancelable(true)
                    .show();
        } else if (id == R.id.tvDelete) {
            // Only OK reaches ReplyDeleteClickListener. Cancel, or dismissing the dialog, just
            // closes it.
            new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                    .setMessage(R.string.text_qna_comment_delete)
                    .setPositiveButton(android.R.string.ok, new ReplyDeleteClickListener(activity, reply))
                    .setNegativeButton(android.R.string.cancel, new CommentCancelListener(3))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        CommentData reply = activity.commentAdapter.getComment(position);
        // Only the reply's text view copies on a long press. Other children, and positions with no
        // reply, are ignored.
        if (reply != null && view.getId() == R.id.tvComment) {
            activity.copyToClipboard(reply.getContents());
        }
    }
}
