/*
 * Checks three behaviours of MainActivity in use: the face mode's lens switch, the QR mode's beep
 * player across pause and resume, and tapping the still-selected AI tab after the object finder
 * was reached by voice. Screens come from CameraModesTest.start. MainControlsTest.start is used
 * where pause and resume must be driven through its ActivityController.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.camera.core.CameraSelector;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.TestSupport;
import voice.VoiceClient;

/**
 * The main screen as it is used: the face mode's lens button names the lens that a tap gives, a
 * paused screen's camera frames start no beeps, and the tab that still shows selected after the
 * find-object mode (which has no tab) gives its mode again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainInFrontTest extends TestSupport {

    @Test
    public void theLensButtonNamesTheLensATapGives() throws Exception {
        // The face mode starts on the front lens, and the button's description names the lens that
        // a tap switches to, not the current one.
        MainActivity activity = CameraModesTest.start(FeatureCode.FACE);
        assertEquals(CameraSelector.LENS_FACING_FRONT, activity.camera.getCameraInfo().getLensFacing());
        assertEquals("Back camera", activity.binding.avatarImage7.getContentDescription());

        activity.binding.avatarImage7.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CameraSelector.LENS_FACING_BACK, activity.camera.getCameraInfo().getLensFacing());
        assertEquals("Front camera", activity.binding.avatarImage7.getContentDescription());
    }

    @Test
    public void aPausedQrModeIsQuietWhileFramesComeAndBeepsAgainOnResume() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, null);
        ActivityController<MainActivity> main = MainControlsTest.start(FeatureCode.SAMSUNG_QR);
        MainActivity activity = main.get();
        // The beep player runs while the QR mode scans the white frame.
        waitFor(() -> activity.beepPlayer.isRunning());

        main.pause();
        waitFor(() -> !activity.beepPlayer.isRunning());
        // The camera gives frames (about ten a second) until the screen stops.
        for (int i = 0; i < 30; i++) {
            // Real 50 ms sleeps let frames arrive from the camera threads, and each idle runs
            // their callbacks on the paused screen, giving it thirty chances to restart the beeps.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.beepPlayer.isRunning());

        main.resume();
        waitFor(() -> activity.beepPlayer.isRunning());
        // Tearing the screen down stops its camera and beeps before the next test.
        main.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "ko")
    public void afterFindObjectByItsChipTheSelectedTabGivesItsMode() throws Exception {
        // This class has no @Before granting the microphone, so this test grants it itself before
        // the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CameraModesTest.cameraSees(Color.WHITE, null);
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);
        // The spoken chip opens the object list, and the 300 ms idle lets its delayed steps run.
        Microphone.hear(VoiceClient.WAKE_WORD + " 물건목록");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent list = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("result", "cup"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentTask instanceof MainActivity.ObjectDetectorTask);
        // The object mode has no tab of its own, so the tab layout still shows AI as selected.
        assertEquals(activity.tabIndex(FeatureCode.AI), activity.binding.tabLayout.getSelectedTabPosition());

        // The AI tab, still shown selected, tapped: its mode runs.
        CameraModesTest.select(activity, FeatureCode.AI);

        // Selecting that tab again replaces the object detector with the AI mode's preview task.
        assertTrue(activity.currentTask instanceof MainActivity.ShowPreviewTask);
    }
}
