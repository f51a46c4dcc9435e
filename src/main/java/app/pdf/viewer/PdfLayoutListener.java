/*
 * Global layout listener that rebuilds the viewer's list of line end offsets from the text view's
 * current layout. It also stores half the measured height and the line height;
 * PdfHighlightRunnable uses these values to find a line and scroll to it.
 */
package app.pdf.viewer;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Records the end offset of every text line once the text view is laid out.
 */
public final class PdfLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PdfViewerActivity viewer;
    public PdfLayoutListener(PdfViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onGlobalLayout() {
        PdfViewerActivity viewer = this.viewer;
        if (viewer.pageList == null) {
            viewer.pageList = new ArrayList<>();
        } else {
            // The existing list is cleared instead of replaced, so a relayout starts fresh rather
            // than appending duplicate offsets.
            viewer.pageList.clear();
        }
        viewer.lineOffset = viewer.binding.contentText.getMeasuredHeight() / 2;
        viewer.lineHeight = viewer.binding.contentText.getLineHeight();
        for (int i = 0; i < viewer.binding.contentText.getLineCount(); i++) {
            // getLineEnd gives the offset just past each line, so the last entry equals the text
            // length shown.
            viewer.pageList.add(viewer.binding.contentText.getLayout().getLineEnd(i));
        }
        viewer.binding.contentText.getHeight();
        viewer.binding.contentText.getMeasuredHeight();
    }
}
