package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feature.FeatureCode;
import app.repository.AppConfig;
import standin.server.StandInServer;

/**
 * The main screen's start asks the server functions for the explore modes' models; what they answer
 * is kept where the listeners keep it, and an empty answer keeps the model that was kept before.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFunctionsTest {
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
    public void serverFunctionsFillTheExploreModels() throws Exception {
        server.functions.add("NewObject", "object_v2.tflite");
        server.functions.add("NewClothingColor", "clothing_v3.tflite");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("samsung_home_appliance_model", "appliances_v1.tflite").commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);
        AppConfig preferences = activity.viewModel.preferences;
        CameraModesTest.waitFor(() -> server.functions.calls() == 5 && "clothing_v3.tflite".equals(preferences.getClothingModel())
                && "object_v2.tflite".equals(preferences.getObjectModel()));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("object_v2.tflite", preferences.getObjectModel());
        assertEquals("clothing_v3.tflite", preferences.getClothingModel());
        assertEquals("appliances_v1.tflite", preferences.getSamsungHomeApplianceModel());
    }
}
