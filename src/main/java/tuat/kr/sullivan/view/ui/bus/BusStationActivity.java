/*
 * Shows the bus stops near the device's position and hands the chosen stop back to the screen that
 * opened it. onCreate wires the binding and presenter, asks for coarse and fine location
 * permission, and starts location updates on the main looper. Each fix updates the GPS text and,
 * on the first fix or after moving at least 50 metres, asks the presenter for nearby stops until a
 * result has been shown. The presenter answers through showStops, showLoading, showError and
 * showEmptyState. Leaving by back or the home arrow returns selectedStation, and onDestroy
 * detaches the location callback.
 */
package tuat.kr.sullivan.view.ui.bus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.Priority;

import standin.location.FusedLocationClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.adapter.BusStopAdapter;

import app.ui.BaseActivity;

import app.busstation.AnimateVisibilityRunnable;
import app.busstation.BusStationPresenter;
import app.busstation.BusStationView;
import app.busstation.BusStopSelectListener;
import app.busstation.NearbyStopClickListener;
import app.busstation.ToggleVisibilityRunnable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.databinding.BusStationActivityBinding;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BusStopData;

public class BusStationActivity extends BaseActivity implements BusStationView {
    public static final int INITIAL_VALUE = 0;
    public BusStationPresenter presenter;
    public BusStationActivityBinding binding;
    /**
     * Null until the first non-empty result creates it; later results reuse it and replace its
     * items.
     */
    public BusStopAdapter adapter = null;
    /**
     * Set by showStops and checked by the location callback, so stops are requested only until the
     * first result arrives, even if that result is empty.
     */
    public boolean loaded = false;
    public BusStopData selectedStation = null;
    /**
     * The fix that last passed the 50 metre check, which later fixes are measured against; cleared
     * in onDestroy.
     */
    public Location lastLocation = null;
    /**
     * Created lazily in startLocationUpdates, so it stays null if that method failed before
     * creating it.
     */
    public FusedLocationClient locationClient;

    @Override
    public final String getScreenName() {
        return BusStationActivity.class.getSimpleName();
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_bus_station;
    }

    @Override
    public final ViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public final void onRefreshState(boolean b) {
    }

    @Override
    public final void onNotice(String s) {
    }

    @Override
    public final void showError(String error) {
        try {
            // A null or empty error falls back to the generic internet error resource, so
            // showMessage receives either an Integer resource id or the given text.
            showMessage(TextUtils.isEmpty(error) ? Integer.valueOf(R.string.error_internet) : error);
        } catch (Exception ignored) {
            ignored.toString();
        }
    }

    @Override
    public final void onMessagePair(String s, String s1) {
    }

    @Override
    public final void showLoading(boolean b) {
        // Posted with runOnUiThread, so the presenter may call this from any thread.
        runOnUiThread(new AnimateVisibilityRunnable(this, b));
    }

    @Override
    public final void showStops(ArrayList<BusStopData> list) {
        // Set first so that an empty result also stops the location callback from loading again.
        loaded = true;
        ToggleVisibilityRunnable toggle;
        if (list.isEmpty()) {
            // An empty result leaves the adapter untouched and only sets the empty-nearby text.
            binding.emptyText.setText(R.string.text_bus_station_empty_nearby);
            toggle = new ToggleVisibilityRunnable(this, true);
        } else {
            // The first non-empty list creates the adapter with the selection listener; later
            // lists replace its contents in place.
            if (adapter == null) {
                adapter = new BusStopAdapter(list, new BusStopSelectListener(this));
                binding.stationList.setAdapter(adapter);
            } else {
                // Copy first so the new stops survive even if the adapter holds the same list
                ArrayList<BusStopData> stops = new ArrayList<>(list);
                adapter.items.clear();
                adapter.items.addAll(stops);
                adapter.notifyDataSetChanged();
            }
            // The flag is true only when the adapter ends up with no items, so three stops give
            // false.
            toggle = new ToggleVisibilityRunnable(this, adapter.getItemCount() == 0);
        }
        runOnUiThread(toggle);
    }

    @Override
    public final void showEmptyState() {
        // Unlike leaving with back, this returns RESULT_OK carrying a "finish" flag instead of a
        // selected stop.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        try {
            Intent intent = new Intent();
            // selectedStation may still be null if nothing was picked, yet the caller still
            // receives RESULT_OK.
            intent.putExtra("result", selectedStation);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ignored) {
            ignored.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BusStationActivityBinding) dataBinding;
        // The view is attached before location updates start, so presenter callbacks always have a
        // target.
        presenter.setView(this);
        logEvent(0, "BUS_STOPS");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_bus_station);
        binding.gpsText.setVisibility(View.GONE);
        binding.stationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.stationList.setHasFixedSize(false);
        binding.stationList.setNestedScrollingEnabled(false);
        // Updates are requested straight after the permission request without waiting for the
        // answer; onRequestPermissionsResult calls startLocationUpdates again once both
        // permissions are granted.
        requestLocationPermission();
        startLocationUpdates();
        binding.nearbyButton.setOnClickListener(new NearbyStopClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The client is null if startLocationUpdates never got as far as creating it.
            if (locationClient != null) {
                locationClient.flushLocations();
                // Removing the callback stops further fixes from reaching the binding and
                // presenter of a destroyed activity.
                locationClient.removeLocationUpdates(locationCallback);
            }
            lastLocation = null;
        } catch (Exception e) {
            try {
                e.getMessage();
            } catch (Exception ignored) {
                ignored.toString();
            }
        }
    }

    /**
     * Creates the client once and reuses it on repeat calls, such as after a permission grant,
     * then asks for a fix every 1000 ms delivered to locationCallback on the main looper. Any
     * failure is swallowed, leaving updates off.
     */
    public final void startLocationUpdates() {
        try {
            // Reads the field so its class gets initialized before the client is created
            int ignored = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
            // The Fused Location Provider provides access to location APIs.
            if (locationClient == null) locationClient = new FusedLocationClient(this);
            // LocationRequest instance
            LocationRequest locationRequest = new LocationRequest.Builder(102, 1000L).build();
            // Register for location updates
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Collects whichever of the coarse and fine permissions are not granted. If any missing one
     * has no rationale flag, all missing ones are requested under code 1014; if every missing one
     * has the flag, a message is shown and the app settings screen opens instead. Nothing happens
     * when both are already granted.
     */
    public final void requestLocationPermission() {
        try {
            try {
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                ArrayList<String> missing = new ArrayList<>();
                for (String permission : permissions) if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
                if (!missing.isEmpty()) {
                    boolean rationaleForAll = true;
                    for (String permission : missing) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            rationaleForAll = false;
                        }
                    }
                    if (!rationaleForAll) {
                        ActivityCompat.requestPermissions(BusStationActivity.this, missing.toArray(new String[missing.size()]), 1014);
                    } else {
                        showMessage(R.string.text_permission_ask);
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Receives the periodic fixes requested in startLocationUpdates and decides when the presenter
     * should look up nearby stops.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            try {
                if (result != null) {
                    List<Location> locations = result.getLocations();
                    // Uses the newest fix of the batch: with three locations, index 2 is taken.
                    Location location = locations.isEmpty() ? null : locations.get(locations.size() - 1);
                    Objects.toString(location);
                    binding.gpsText.setText(getString(R.string.text_gps, location.getLatitude(), location.getLongitude()));
                    // A fix replaces lastLocation only when none is stored or it lies 50 metres or
                    // more away; a 30 metre drift keeps the old fix and triggers no reload.
                    if (lastLocation == null || !(lastLocation.distanceTo(location) < 50)) {
                        lastLocation = location;
                        // Coordinates are narrowed to float before being passed to the presenter.
                        if (!loaded)
                            presenter.loadNearbyStops((float) location.getLatitude(), (float) location.getLongitude());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar home arrow goes through onBackPressed, so it also returns the selected
            // stop.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Returning from finally means the superclass result is returned whether or not the
            // home handling threw.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to this screen's request code 1014 are handled, and an empty result array
        // is ignored.
        if (requestCode == 1014 && (grantResults != null && grantResults.length > 0)) {
            boolean denied = false;
            // A single denied permission is enough to send the user to the app settings instead of
            // starting updates.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                }
            }
            if (!denied) {
                startLocationUpdates();
            } else {
                showMessage(R.string.text_permission_ask);
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        }
    }
}
