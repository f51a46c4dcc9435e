/*
 * Listener for clipboard changes that shows the viewer's copy-success message through its
 * resource-message display.
 */
package app.pdf.viewer;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Confirms a copy to the clipboard.
 */
public final class PdfClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final PdfViewerActivity viewer;
    public PdfClipboardListener(PdfViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onPrimaryClipChanged() {
        int i = PdfViewerActivity.defaultCode;
        // This fires on every primary clip change, whatever put the clip there, so the success
        // message appears for as long as this listener stays registered.
        this.viewer.showResMessage(
                R.string.text_menu_pdf_more_copy_success);
    }
}
