package tasks;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.o1_2;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * A task of the PDF reader run on the screen's thread; kind 1 reads the line at pageIndex in the
 * line view: the line is marked in the line list and spoken as the "unique_id" utterance, whose end
 * moves the reading on to the next line (onUtteranceDone).
 */
public final class TextUpdateTask implements Runnable {
    public final Object target;
    public final int kind;

    public TextUpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        try {
            // No line read yet (-1) starts at the first line.
            if (activity.pageIndex < 0) {
                activity.pageIndex = 0;
            }
            new o1_2(activity, 3).run();
            String line = activity.pageAdapter.getItem(activity.pageIndex);
            if (TextUtils.isEmpty(line)) {
                // An empty line counts as read once the reading state is set.
                new Handler(Looper.getMainLooper()).post(() -> activity.onUtteranceDone("unique_id"));
            } else {
                activity.speakText(line, activity, "unique_id");
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
