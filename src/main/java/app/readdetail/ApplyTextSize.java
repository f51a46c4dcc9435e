/*
 * Applies a text size chosen on the zoom seek bar to both reading layouts. ZoomSeekBarListener
 * posts it, and it resizes the page adapter's rows and the single content text view so the two
 * match.
 */
package app.readdetail;

import android.util.TypedValue;

import app.adapter.PdfPageAdapter;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ApplyTextSize implements Runnable {
    public final ZoomSeekBarListener owner;
    public final int size;

    public ApplyTextSize(ZoomSeekBarListener owner, int size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final void run() {
        ZoomSeekBarListener owner = this.owner;
        int textSize = this.size;

        ReadDetailActivity activity = owner.activity;
        PdfPageAdapter adapter = activity.pageAdapter;
        // The adapter may not exist yet; in that case only the content view is resized.
        if (adapter != null) {
            adapter.textSize = textSize;
            adapter.notifyDataSetChanged();
        }
        activity.binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
    }
}
