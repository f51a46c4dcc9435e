package androidx.appcompat.widget;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * A task of the PDF reader that the shrinker filed under this name; kind 5, once the last line has
 * been read, takes the highlight off the lines.
 */
public final class i1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        activity.pageAdapter.selectPosition(-1);
    }
}
