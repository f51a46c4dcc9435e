/*
 * Reacts to a primary clip change by showing the copy-success message on the detail activity.
 * CopyOnLongClickListener also calls it directly, right after setting a clip, so that each copy
 * gets its message.
 */
package app.solroria.listeners;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final SolroRiaDetailActivity activity;

    public ClipboardCopyListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.showMessage(R.string.text_menu_pdf_more_copy_success);
    }
}
