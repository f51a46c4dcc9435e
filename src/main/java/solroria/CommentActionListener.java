/*
 * Routes taps on a photo post's reply rows by the id of the tapped view, looking the reply up by
 * position in the detail screen's comment adapter. Edit and delete each open a themed, cancelable
 * alert whose OK button hands the reply to PostCommentClickListener or DeleteConfirmListener;
 * cancel goes to DismissNoticeListener. A long press on the text puts the reply's contents on the
 * system clipboard and then runs ClipboardCopyListener's handler.
 */
package solroria;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.adapter.ItemClickListener2;
import app.solroria.listeners.ClipboardCopyListener;
import app.solroria.listeners.DeleteConfirmListener;
import app.solroria.listeners.DismissNoticeListener;
import app.solroria.listeners.PostCommentClickListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Taps on a reply of a photo post: edit asks for the new text, delete asks to confirm. A long
 * press on the text copies it.
 */
public final class CommentActionListener implements ItemClickListener2 {
    public final SolroRiaDetailActivity activity;

    public CommentActionListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CommentData reply = activity.commentAdapter.getComment(position);
        // A position with no reply ends the tap without a dialog.
        if (reply == null) {
            return;
        }
        if (view.getId() == R.id.tvEdit) {
            // The field starts with the reply's current contents, and the OK listener gets this
            // same field to read the edited text.
            AppCompatEditText input = new AppCompatEditText(activity);
            input.setText(reply.getContents());
            new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                    .setTitle(R.string.text_edit)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, new PostCommentClickListener(activity, input, reply))
                    .setNegativeButton(android.R.string.cancel, new DismissNoticeListener())
                    .setCancelable(true)
                    .show();
        } else if (view.getId() == R.id.tvDelete) {
            new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                    .setMessage(R.string.text_qna_comment_delete)
                    .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(activity, reply))
                    .setNegativeButton(android.R.string.cancel, new DismissNoticeListener())
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        CommentData reply = activity.commentAdapter.getComment(position);
        if (reply != null && view.getId() == R.id.tvComment) {
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
            clipboard.setPrimaryClip(ClipData.newPlainText("text", reply.getContents()));
            // The handler is called directly once the clip is set; it is not registered with the
            // clipboard.
            new ClipboardCopyListener(activity).onPrimaryClipChanged();
        }
    }
}
