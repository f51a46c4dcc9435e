/*
 * Swaps the main controls for the toolbar layout. When visible is true the toolbar shows and the
 * main controls leave the layout; when it is false the reverse happens, so one of the two is shown
 * at a time.
 */
package app.readdetail;

import android.view.View;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class SetToolbarVisibility implements Runnable {
    public final ReadDetailActivity activity;
    public final boolean visible;

    public SetToolbarVisibility(ReadDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        ReadDetailActivity activity = this.activity;
        boolean visible = this.visible;
        try {
            activity.binding.mainControls.setVisibility(visible ? View.GONE : View.VISIBLE);
            activity.binding.toolbarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.toString();
        }
    }
}
