/*
 * Runnable that swaps the bus station list for its empty-state view: true shows the empty view and
 * hides the list, false does the reverse.
 */
package app.busstation;

import android.view.View;

import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class ToggleVisibilityRunnable implements Runnable {

    public final BusStationActivity activity;
    public final boolean visible;

    public ToggleVisibilityRunnable(BusStationActivity busStationActivity, boolean visible) {
        this.activity = busStationActivity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        BusStationActivity busStationActivity = this.activity;
        boolean visible = this.visible;
        // Both views are set on every run, so exactly one of them ends up visible.
        busStationActivity.binding.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        busStationActivity.binding.listView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

}
