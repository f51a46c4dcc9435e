/*
 * Fills QNABoardDetailActivity's views from one QnaData, one view after another. The author and
 * date steps each catch their own failure, so the views after them still render. Flags such as
 * liked, mine and declared are compared with 1, so any other value counts as unset.
 */
package render;

import android.view.View;

import java.util.Date;

import app.feature.AesCipher;
import app.feature.AppUtils;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Shows a question on the QnA detail screen: title, content, author, time, the view, reply, like
 * and report counts; edit and delete on the member's own question, report on the others'.
 */
public final class BoardRenderRunnable implements Runnable {
    public final int type;
    public final QNABoardDetailActivity activity;
    public final QnaData data;

    public BoardRenderRunnable(int type, QNABoardDetailActivity activity, QnaData data) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        // The content description gives screen readers a labelled form of the title, and the same
        // is done for the content.
        activity.binding.tvTitle.setText(data.getTitle());
        activity.binding.tvTitle.setContentDescription(activity.getString(R.string.text_qna_title, data.getTitle()));
        activity.binding.tvContent.setText(data.getContents());
        activity.binding.tvContent.setContentDescription(activity.getString(R.string.text_qna_content, data.getContents()));
        // This stays empty when decryption throws. The finally block sets the author view in every
        // case, so a failure blanks it.
        String userName = "";
        try {
            // A negative user type is a withdrawn member, whose name isn't decrypted.
            userName = data.getUserType() < 0 ? activity.getString(R.string.text_withdrawal_member)
                    : AesCipher.decrypt(activity.getPackageName(), data.getUserName());
        } catch (Exception e) {
            e.toString();
        } finally {
            activity.binding.tvAuthor.setText(userName);
        }
        try {
            // The server's minutes in UTC, shown relative to the device's time.
            Date date = activity.minuteDateFormat.parse(data.getRgDate());
            // The date is parsed with minuteDateFormat and reformatted with secondDateFormat
            // before getRelativeTimeText. A missing or unparsable date hides the date view.
            activity.binding.tvDate.setText(AppUtils.getRelativeTimeText(activity, activity.secondDateFormat.format(date)));
        } catch (Exception e) {
            activity.binding.tvDate.setVisibility(View.GONE);
        }
        activity.binding.tvViews.setText(activity.getString(R.string.text_qna_board_views, data.getViews()));
        activity.binding.tvComments.setText(activity.getString(R.string.text_qna_board_comments, data.getReplyCount()));
        // Negative like counts show as 0; for example, -1 becomes 0.
        activity.binding.tvLikes.setText(activity.getString(R.string.text_like, Math.max(data.getLikeCount(), 0)));
        activity.binding.tvLikes.setSelected(data.getLiked() == 1);
        // The selected look and the accessibility delegate both come from liked == 1, so what is
        // shown and what is announced match.
        activity.binding.tvLikes.setAccessibilityDelegate(new QNABoardDetailActivity.SelectedStateDelegate(data.getLiked() == 1));
        // A mine value other than 1 counts as another member's question, which gets report instead
        // of edit and delete.
        boolean mine = data.getMine() == 1;
        activity.binding.tvEdit.setVisibility(mine ? View.VISIBLE : View.GONE);
        activity.binding.tvDelete.setVisibility(mine ? View.VISIBLE : View.GONE);
        activity.binding.tvReport.setVisibility(mine ? View.GONE : View.VISIBLE);
        activity.binding.tvReport.setText(activity.getString(R.string.text_board_report, data.getDeclareCount()));
        // The report icon uses the selected drawable once the member has reported (declared == 1).
        // It is placed on the left only.
        activity.binding.tvReport.setCompoundDrawablesWithIntrinsicBounds(data.getDeclared() == 1 ? R.drawable.ic_report_sel : R.drawable.ic_report_nor, 0, 0, 0);
    }
}
