/*
 * Highlights a found range of the text and brings it into view. The range is spanned with the
 * activity's highlightSpan. The line holding its start is found from the line-end offsets that
 * LayoutMeasureListener stores in languageList, and a ScrollToOffsetRunnable is posted for that
 * line. In line mode, the first adapter row whose text lies inside the range also becomes the
 * current page index.
 */
package app.readdetail;

import android.text.Spanned;

import app.ui2.ActionRunnable;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class HighlightSearchRange implements Runnable {
    public final ReadDetailActivity activity;
    public final int start;
    public final int end;

    public HighlightSearchRange(ReadDetailActivity activity, int start, int end) {
        this.activity = activity;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        int val$start = this.start;
        int val$end = this.end;

        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        ReadDetailActivity activity = this.activity;

        try {
            activity.stopOffset = val$start;
            activity.spannedText.setSpan(activity.highlightSpan, val$start,
                    val$end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (activity.languageList != null) {
                int i = 0;
                while (true) {
                    if (i >= activity.languageList.size()) {
                        break;
                    }

                    // The first line whose end offset exceeds start is the line holding it. With
                    // ends [10, 25, 40] and start 12, i is 1 and the scroll offset is one
                    // lineHeight. A start past every end scrolls nothing.
                    if (val$start < activity.languageList.get(i)) {
                        int offset = activity.lineHeight * i;
                        activity.runOnUiThread(new ScrollToOffsetRunnable(activity, offset));

                        if (activity.lineMode) {
                            String selection = activity.currentText.subSequence(val$start,
                                    val$end).toString();
                            int count = activity.pageAdapter.getItemCount();
                            i = 0;
                            while (true) {
                                if (i >= count) break;
                                // select the first line contained in the highlighted range
                                String token = activity.pageAdapter.getItem(i);
                                // An empty row matches any selection, since indexOf returns 0 for
                                // it.
                                if (selection.indexOf(token) > -1) {
                                    activity.currentPageIndex = i;
                                    activity.runOnUiThread(new ActionRunnable(activity, 0x3));
                                    break;
                                }
                                ++i;
                            }
                        }

                        // Leaving here also ends the outer search, even though i was reused by the
                        // row scan.
                        break;
                    }
                    ++i;

                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
