/*
 * Runs after each layout pass of the content text view and refreshes the measurements that
 * scrolling relies on. These are half the view height, the line height, and the end offset of
 * every laid-out line, which HighlightSearchRange uses to find the line holding a character.
 */
package app.readdetail;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadDetailActivity activity;

    public LayoutMeasureListener(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ReadDetailActivity activity = this.activity;
        ArrayList list = activity.languageList;
        // The list is cleared rather than appended to, so repeated layout passes keep exactly one
        // entry per current line.
        if (list == null) {
            activity.languageList = new ArrayList<>();
        } else {
            list.clear();
        }
        activity.halfViewHeight = activity.binding.contentText.getMeasuredHeight() / 2;
        activity.lineHeight = activity.binding.contentText.getLineHeight();
        int lineCount = activity.binding.contentText.getLineCount();
        // remember the end offset of every laid-out line
        for (int i = 0; i < lineCount; i++) {
            activity.languageList.add(Integer.valueOf(activity.binding.contentText.getLayout().getLineEnd(i)));
        }
        activity.binding.contentText.getHeight();
        activity.binding.contentText.getMeasuredHeight();
    }
}
