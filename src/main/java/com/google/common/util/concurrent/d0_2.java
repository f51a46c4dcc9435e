package com.google.common.util.concurrent;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * A task of the PDF reader that the shrinker filed under this name; kind 1, when reading is reset,
 * takes the highlight off the lines and goes back to the top of the page.
 */
public final class d0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        activity.pageAdapter.selectPosition(-1);
        activity.binding.contentText.scrollTo(0, 0);
    }
}
