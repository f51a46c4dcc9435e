package overlaytask;

import android.view.View;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Run when the PDF reader's voice overlay shows: the voice button hides under it
 * (app.dispatch3.SessionCloseOrShowTask kind 1 shows it again). kind 2 is the PDF reader, the only
 * one that posts it.
 */
public final class OverlayTask implements Runnable {
    public final PdfViewerActivity activity;
    public final int kind;

    public OverlayTask(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.binding.voiceButton.setVisibility(View.GONE);
    }
}
