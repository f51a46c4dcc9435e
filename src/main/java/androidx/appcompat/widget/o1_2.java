package androidx.appcompat.widget;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * A task of the PDF reader that the shrinker filed under this name; kind 3 marks the line being
 * read (pageIndex) in the line list and brings it into view.
 */
public final class o1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        activity.pageAdapter.selectPosition(activity.pageIndex);
        activity.binding.pageRecycler.scrollToPosition(Math.max(activity.pageIndex, 0));
    }
}
