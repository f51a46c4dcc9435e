/*
 * On every global layout pass, rebuilds the activity's cached text metrics: half the text view's
 * measured height, its line height, and the character offset where each laid-out line ends.
 */
package app.ui;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;

    public LayoutListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BaseActivity baseActivity = this.activity;
        ArrayList arrayList = baseActivity.lineEnds;
        // The existing list is cleared and reused, so any holder of the same reference sees the
        // refreshed contents.
        if (arrayList == null) {
            baseActivity.lineEnds = new ArrayList();
        } else {
            arrayList.clear();
        }
        // Uses integer division, so a measured height of 301 gives 150.
        baseActivity.halfHeight = baseActivity.textView.getMeasuredHeight() / 2;
        baseActivity.lineHeight = baseActivity.textView.getLineHeight();
        int lineCount = baseActivity.textView.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // For "ab\ncd" laid out as two lines, getLineEnd gives 3 and then 5, because the first
            // line's end includes the newline.
            baseActivity.lineEnds.add(Integer.valueOf(baseActivity.textView.getLayout().getLineEnd(i)));
        }
    }
}
