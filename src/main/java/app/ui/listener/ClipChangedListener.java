/*
 * Clipboard listener that shows the copy-success toast through the activity held by its
 * GalleryItemListener each time it is told the primary clip changed.
 */
package app.ui.listener;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;

public final class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final GalleryItemListener listener;

    public ClipChangedListener(final GalleryItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrimaryClipChanged() {
        listener.activity.showToast(R.string.text_menu_pdf_more_copy_success);
    }
}
