/*
 * Click handler that asks for location permission and, when a last known location is already
 * stored, loads stops near it through the activity's presenter.
 */
package app.busstation;

import android.location.Location;
import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class NearbyStopClickListener implements View.OnClickListener {

    public final BusStationActivity activity;

    public NearbyStopClickListener(BusStationActivity busStationActivity) {
        this.activity = busStationActivity;
    }

    @Override
    public final void onClick(View view) {
        BusStationActivity busStationActivity = this.activity;
        int i = BusStationActivity.INITIAL_VALUE;
        busStationActivity.getClass();
        try {
            busStationActivity.requestLocationPermission();
            Location location = busStationActivity.lastLocation;
            // Coordinates are narrowed from double to float for the presenter; with no location,
            // loaded is reset to false and no request is made.
            if (location != null) {
                busStationActivity.presenter.loadNearbyStops((float) location.getLatitude(), (float) busStationActivity.lastLocation.getLongitude());
            } else {
                busStationActivity.loaded = false;
            }

        } catch (Exception e) {
            // Any exception shows the error_result message instead of propagating.
            busStationActivity.showMessage(R.string.error_result);
        }
    }

}
