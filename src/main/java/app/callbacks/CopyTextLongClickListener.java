package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnLongClickListener interface.
 */
public final class CopyTextLongClickListener implements View.OnLongClickListener {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public CopyTextLongClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when text was copied, which consumes the long click. Empty text returns
     * false.
     */
    @Override
    public boolean onLongClick(final View v) {
        final String text = activity.binding.subtitleText.getText().toString();
        final boolean copied;
        if (!TextUtils.isEmpty(text)) {
            final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            // The listener is notified directly once the clip is set, so it fires for this copy only.
            new ClipboardCopyListener(activity).onPrimaryClipChanged();
            copied = true;
        } else {
            copied = false;
        }
        return copied;
    }
}
