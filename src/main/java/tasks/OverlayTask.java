package tasks;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Run when a notice's voice overlay hides: the voice button shows again. kind 2: when the PDF
 * reader's overlay shows, its voice button hides under it (app.dispatch3.SessionCloseOrShowTask
 * kind 1 shows it again).
 */
public final class OverlayTask implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((PdfViewerActivity) target).binding.voiceButton.setVisibility(View.GONE);
            return;
        }
        ((NoticeBoardDetailActivity) target).binding.btnVoice.setVisibility(View.VISIBLE);
    }
}
