/*
 * Sets the page label from a string resource id, so textRes must name a resource rather than hold
 * a page number.
 */
package app.readdetail;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class SetPageNumberText implements Runnable {
    public final ReadDetailActivity activity;
    public final int textRes;

    public SetPageNumberText(ReadDetailActivity activity, int textRes) {
        this.activity = activity;
        this.textRes = textRes;
    }

    @Override
    public final void run() {
        this.activity.binding.pageText.setText(this.textRes);
    }
}
