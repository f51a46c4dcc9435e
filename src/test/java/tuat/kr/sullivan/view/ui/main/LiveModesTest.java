package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import app.feature.RecognitionType;
import tuat.kr.sullivan.TestSupport;

/**
 * The live modes on MediaPipe's stand-ins, which find nothing: explore (its kind from the view
 * model's choice, objects in English, ramen for a Korean user's choice), money (chosen by the voice assistant or the explore kind; it has no tab) and chair each run
 * their task on the camera's frames
 * and tell only the mode's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveModesTest extends TestSupport {
    @Test
    public void exploreMoneyAndChairRunTheirTasks() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, null);
        preferences().edit().putString("visible_mode", "00,13,19").putInt("function_explore", 1).commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.EXPLORE);

        assertEquals(RecognitionType.OBJECT, activity.captureCategory);
        assertTrue(activity.currentTask instanceof MainActivity.ImageClassifierTask);
        // A Korean user's ramen kind: the ramen model's classifier runs.
        activity.viewModel.applyDirection(app.feature.AppUtils.getDetectMenuItem(activity, 3, true));
        CameraModesTest.select(activity, FeatureCode.AI);
        CameraModesTest.select(activity, FeatureCode.EXPLORE);
        assertEquals(RecognitionType.RAMEN, activity.captureCategory);
        assertTrue(activity.currentTask instanceof MainActivity.DenylistImageClassifierTask);
        activity.viewModel.selectMenu(FeatureCode.MONEY);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentTask instanceof MainActivity.CurrencyDetectionTask);
        CameraModesTest.select(activity, FeatureCode.CHAIR);
        MainActivity.ChairDetectionTask chair = (MainActivity.ChairDetectionTask) activity.currentTask;
        waitFor(() -> chair.bitmap != null && !chair.running);

        assertEquals(activity.getString(tuat.kr.sullivan.R.string.text_detect_type_chair), CameraModesTest.spoken(activity));
    }
}
