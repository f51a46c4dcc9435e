package task;

import java.util.ArrayList;
import java.util.List;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * A task run on the screen's thread; kind 1 puts the lines of the PDF page being read into the
 * reader's line list.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DelayedAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        activity.pageAdapter.items = new ArrayList<>((List<String>) value);
        activity.pageAdapter.selectedPosition = -1;
        activity.pageAdapter.notifyDataSetChanged();
    }
}
