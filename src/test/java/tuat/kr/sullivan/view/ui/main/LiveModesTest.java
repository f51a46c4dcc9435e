package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import app.feature.RecognitionType;
import standin.camera.CameraImage;
import standin.server.StandInServer;

/**
 * The live modes on MediaPipe's stand-ins, which find nothing: explore (its kind from the view
 * model's choice, objects in English), money (chosen by the voice assistant or the explore kind; it has no tab) and chair each run
 * their task on the camera's frames
 * and tell only the mode's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveModesTest {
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
        System.clearProperty(CameraImage.PROPERTY);
    }

    @Test
    public void exploreMoneyAndChairRunTheirTasks() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, null);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("visible_mode", "00,13,19").putInt("function_explore", 1).commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.EXPLORE);

        assertEquals(RecognitionType.OBJECT, activity.captureCategory);
        assertTrue(activity.currentTask instanceof MainActivity.ImageClassifierTask);
        activity.viewModel.selectMenu(FeatureCode.MONEY);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentTask instanceof MainActivity.CurrencyDetectionTask);
        CameraModesTest.select(activity, FeatureCode.CHAIR);
        MainActivity.ChairDetectionTask chair = (MainActivity.ChairDetectionTask) activity.currentTask;
        CameraModesTest.waitFor(() -> chair.bitmap != null && !chair.running);

        assertEquals(activity.getString(tuat.kr.sullivan.R.string.text_detect_type_chair), CameraModesTest.spoken(activity));
    }
}
