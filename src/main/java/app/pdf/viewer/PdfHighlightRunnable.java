/*
 * Runnable that moves the reading highlight to a character range of the viewer's text. It uses the
 * line end offsets that PdfLayoutListener stores in pageList to find the line holding the range
 * start, and scrolls to that line. In continuous view it also looks for a page adapter label
 * inside the highlighted text and selects that page.
 */
package app.pdf.viewer;

import android.text.Spanned;

import androidx.appcompat.widget.o1_2;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Highlights the spoken range, scrolls to its line and, in continuous view,
 * selects the page whose label occurs in the range.
 */
public final class PdfHighlightRunnable implements Runnable {
    public final PdfViewerActivity viewer;
    public final int start;
    public final int end;
    public PdfHighlightRunnable(PdfViewerActivity viewer, int start, int end) {
        this.viewer = viewer;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        PdfViewerActivity viewer = this.viewer;
        int start = this.start;
        int end = this.end;
        int i = PdfViewerActivity.defaultCode;
        viewer.getClass();
        try {
            // The range start goes into pausedOffset before any step that can throw.
            viewer.pausedOffset = start;
            // Calling setSpan with the same span object moves it instead of adding a second one,
            // so only the latest range stays highlighted.
            viewer.highlightedText
                    .setSpan(
                            viewer.highlightSpan, start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (viewer.pageList != null) {
                for (int idx = 0; idx < viewer.pageList.size(); idx++) {
                    // pageList holds each line's end offset in ascending order, so the first entry
                    // greater than start marks the line that holds start. For example, ends [40,
                    // 85, 130] with start 50 give idx 1, and the view scrolls to 1 × lineHeight.
                    if (start < (int) viewer.pageList.get(idx)) {
                        viewer.runOnUiThread(
                                new ScrollToPageRunnable(viewer,
                                        (viewer.lineHeight * idx)));
                        if (viewer.continuousView) {
                            String inSel = viewer.fullText.subSequence(start, end)
                                    .toString();
                            for (int j = 0;
                                 j < viewer.pageAdapter.getItemCount(); j++) {
                                String pageStr =
                                        viewer.pageAdapter.getItem(j);
                                Objects.requireNonNull(pageStr);
                                // Page labels are matched as substrings of the highlighted text;
                                // the first label found sets pageIndex and ends the search.
                                if (inSel.indexOf(pageStr) > -1) {
                                    viewer.pageIndex = j;
                                    viewer.runOnUiThread(
                                            new o1_2(viewer, 3));
                                    return;
                                }
                            }
                        }
                        // Only the first matching line is handled. When no label matches, the
                        // selected page stays as it was.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
