/*
 * Clipboard listener that shows ImageActivity's copy-success toast whenever the primary clip
 * changes, no matter which app or content caused the change.
 */
package image;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final ImageActivity activity;

    public ClipboardCopyListener(final ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        Integer message = R.string.text_menu_pdf_more_copy_success;
        activity.showToast(message);
    }
}
