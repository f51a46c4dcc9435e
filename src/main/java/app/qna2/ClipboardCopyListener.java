/*
 * Shows the activity's copy-success message whenever the primary clipboard changes. Android calls
 * it on every primary clip change while it is registered, including changes made by other apps.
 */
package app.qna2;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final QNABoardDetailActivity activity;

    public ClipboardCopyListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        final Integer copy = R.string.text_menu_pdf_more_copy_success;
        activity.showMessage(copy);
    }

}
