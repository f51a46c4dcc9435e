/*
 * A long press on the content view copies its text to the system clipboard as plain text labelled
 * "text", then shows the success message. It returns true only when text was copied, so an empty
 * view leaves the long press unhandled.
 */
package app.solroria.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final SolroRiaDetailActivity activity;

    public CopyOnLongClickListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        SolroRiaDetailActivity activity = this.activity;
        String s = activity.binding.contentView.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s));
            // The success message is given once the clip is set, for this copy only.
            new ClipboardCopyListener(activity).onPrimaryClipChanged();
            return true;
        }
        // Returning false reports the long press as not handled, and nothing is copied.
        return false;
    }
}
