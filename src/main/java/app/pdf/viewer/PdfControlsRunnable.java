/*
 * Runnable that switches the viewer between its content layout and its empty-text placeholder. It
 * keeps the page-menu flag in step with that choice, then asks for the options menu to be rebuilt.
 */
package app.pdf.viewer;

import android.view.View;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Switches between the text layout and the page layout and refreshes the options menu.
 */
public final class PdfControlsRunnable implements Runnable {
    public final PdfViewerActivity viewer;
    public final boolean visible;
    public PdfControlsRunnable(PdfViewerActivity viewer, boolean visible) {
        this.viewer = viewer;
        this.visible = visible;
    }

    @Override
    public final void run() {
        PdfViewerActivity viewer = this.viewer;
        boolean visible = this.visible;
        int i = PdfViewerActivity.defaultCode;
        viewer.getClass();
        try {
            viewer.binding.contentViewLayout
                    .setVisibility(
                            visible ? View.VISIBLE : View.GONE);
            viewer.binding.emptyText
                    .setVisibility(
                            visible ? View.GONE : View.VISIBLE);
            // The flag is set before invalidateOptionsMenu, so the rebuilt menu reads the new
            // value.
            viewer.pageMenuEnabled = visible;
            viewer.invalidateOptionsMenu();
        } catch (Exception e) {
            // An exception in any step is swallowed, so the steps after it are skipped without
            // notice.
            e.toString();
        }
    }
}
