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

    /**
     * Consumes the long click only when there is text to copy; empty content returns false.
     */
    @Override
    public final boolean onLongClick(View v) {
        SolroRiaDetailActivity activity = this.activity;
        String s = activity.binding.contentView.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            final ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
            final ClipboardManager.OnPrimaryClipChangedListener copyListener = new ClipboardCopyListener(activity);
            // Registered before the clip is set so the success message fires for this copy, then removed.
            clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    clipboardManager.removePrimaryClipChangedListener(this);
                    copyListener.onPrimaryClipChanged();
                }
            });
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s));
            return true;
        }
        return false;
    }
}
