package tuat.kr.sullivan.view.ui.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.AbstractItemTextBinding;
import app.feature.FeatureCode;
import standin.server.StandInServer;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.view.ui.main.CameraModesTest;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The bus modes' stop: picked from the stops near the phone (BusStationActivity, the location given
 * to Robolectric's location shadow), its routes and their next buses come back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusModeTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start(0);
        CameraModesTest.server = server;
        System.setProperty("sullivan.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sullivan.server");
    }

    @Test
    public void stopPickedNearbyGivesItsRoutes() throws Exception {
        server.bus.addStop(25, "DJB8001793", "41793", "City Hall", 36.3504, 127.3845);
        server.bus.addStop(25, "DJB8001800", "41800", "Airport", 36.4504, 127.3845);
        server.bus.addRoute("DJB8001793", "102", "trunk", "Depot", "Station", 12);
        server.bus.addRoute("DJB8001793", "311", "branch", "Market", "Campus", 15);
        server.bus.addRoute("DJB8001800", "999", "express", "Airport", "Station", 20);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("visible_mode", "00,17,18").putBoolean("send_header", true).commit();
        MainActivity main = CameraModesTest.start(FeatureCode.BUS_2);

        main.binding.iconImage3.performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BusStationActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BusStationActivity stations = Robolectric.buildActivity(BusStationActivity.class, picker).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.3510);
        here.setLongitude(127.3850);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        CameraModesTest.waitFor(() -> stations.adapter != null);

        RecyclerView list = stations.binding.stationList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        AbstractItemTextBinding row = (AbstractItemTextBinding) list.getChildAt(0).getTag();
        assertEquals("41793", row.titleView.getText().toString());
        assertEquals("City Hall", row.subtitleView.getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(stations.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stations).getResultCode());

        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, shadowOf(stations).getResultIntent());
        CameraModesTest.waitFor(() -> main.binding.subtitleText.getText().toString().startsWith("Buses at City Hall"));
        String told = main.binding.subtitleText.getText().toString();
        assertTrue(told, told.contains("Bus 102: ") && told.contains("Bus 311: ") && !told.contains("999"));
        assertEquals(told, shadowOf(main.textToSpeech).getLastSpokenText());
        assertTrue(main.historyItems.contains(new LocationData("311")));
    }
}
