package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feature.FeatureCode;
import app.repository.AppConfig;
import tuat.kr.sullivan.TestSupport;

/**
 * The main screen's start asks the server functions for the explore modes' models; what they answer
 * is kept where the listeners keep it, and an empty answer keeps the model that was kept before.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFunctionsTest extends TestSupport {
    @Test
    public void serverFunctionsFillTheExploreModels() throws Exception {
        server.functions.add("NewObject", "object_v2.tflite");
        server.functions.add("NewClothingColor", "clothing_v3.tflite");
        preferences().edit().putString("samsung_home_appliance_model", "appliances_v1.tflite").commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);
        AppConfig preferences = activity.viewModel.preferences;
        waitFor(() -> server.functions.calls() == 5 && "clothing_v3.tflite".equals(preferences.getClothingModel())
                && "object_v2.tflite".equals(preferences.getObjectModel()));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("object_v2.tflite", preferences.getObjectModel());
        assertEquals("clothing_v3.tflite", preferences.getClothingModel());
        assertEquals("appliances_v1.tflite", preferences.getSamsungHomeApplianceModel());
    }

    /**
     * NewCurrency's model is kept; in explore's money kind a new one starts the money task again on
     * it (ChangeObserver).
     */
    @Test
    public void aNewCurrencyModelRestartsExploresMoneyTask() throws Exception {
        server.functions.add("NewCurrency", "currency_v2.tflite");
        MainActivity activity = CameraModesTest.start(FeatureCode.EXPLORE);
        AppConfig preferences = activity.viewModel.preferences;
        waitFor(() -> "currency_v2.tflite".equals(preferences.getCurrencyModel()));
        activity.setModeByType(1);
        Object task = activity.currentTask;

        activity.viewModel.resultText.setValue("currency_v3.tflite");

        assertEquals("currency_v3.tflite", preferences.getCurrencyModel());
        assertTrue(activity.currentTask instanceof MainActivity.CurrencyDetectionTask);
        assertNotSame(task, activity.currentTask);
    }
}
