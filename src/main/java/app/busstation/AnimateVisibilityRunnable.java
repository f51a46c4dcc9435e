/*
 * Runnable that switches a bus station screen between its content and a progress indicator, fading
 * the progress bar over the platform's short animation time.
 */
package app.busstation;

import android.view.View;

import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class AnimateVisibilityRunnable implements Runnable {

    public final BusStationActivity activity;
    public final boolean visible;

    public AnimateVisibilityRunnable(BusStationActivity busStationActivity, boolean visible) {
        this.activity = busStationActivity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        BusStationActivity busStationActivity = this.activity;
        boolean visible = this.visible;
        int i = BusStationActivity.INITIAL_VALUE;
        busStationActivity.getClass();
        try {

            int integer = busStationActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);
            // The content view always takes the opposite state of the progress views, so
            // visible=true hides the content and shows the progress layout and bar.
            busStationActivity.binding.contentView.setVisibility(visible ? View.GONE : View.VISIBLE);
            busStationActivity.binding.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            busStationActivity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Alpha goes to 1 when showing and to 0 when hiding; the listener is built from the
            // same activity and flag.
            busStationActivity.binding.progressBar.animate().setDuration(integer).alpha(visible ? 1.0f : 0.0f).setListener(new tuat.kr.sullivan.view.ui.bus.VisibilityAnimatorListener(busStationActivity, visible));
            return;

        } catch (Exception e) {
            // Failures are caught here and not rethrown, so run returns normally even if a view
            // lookup or the animation setup throws.
            e.toString();
        }
    }

}
