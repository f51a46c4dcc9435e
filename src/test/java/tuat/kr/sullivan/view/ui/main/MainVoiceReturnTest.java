/*
 * Checks, with a Korean locale, how the main screen reacts to voice commands and to the face
 * mode's lens button. Before each test the microphone and camera are allowed, and say() feeds the
 * microphone a phrase that starts with the wake word, then drains the main looper. The first test
 * moves the main screen and the note screen through pause, resume, stop and destroy in the order a
 * covering screen closes, then checks that a second spoken command still opens the notes. The
 * other tests start the screen in a chosen mode through CameraModesTest.start and compare the
 * selected mode, tab, lens, button description and snackbar text.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.camera.core.CameraSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.note.NoteActivity;
import voice.VoiceClient;

/**
 * The main screen in Korean with the microphone allowed: it hears again after a screen that
 * listened itself has closed, a heard mode's full name chooses that mode, and the face mode's
 * lens button switches the lens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class MainVoiceReturnTest extends TestSupport {

    /**
     * Runs before each test, so every test starts with both permissions already granted on the
     * application.
     */
    @Before
    public void microphoneAndCameraAllowed() {
        // Both permissions are granted on the application's shadow, so the activity's permission
        // checks succeed without any further step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Putting VoiceClient.WAKE_WORD and a space before the phrase makes it a command. Idling the
     * main looper afterwards runs whatever the heard text posted, so the caller's assertions see
     * the result.
     */
    private static void say(String text) {
        Microphone.hear(VoiceClient.WAKE_WORD + " " + text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowStartingActivity.class)
    public void aChipIsHeardAfterTheNotesClosed() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes the flag synchronously, so the activity built on the next line already
        // reads a signed-in member.
        preferences().edit().putBoolean("login", true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Drains work that the activity posted during setup before the first phrase is heard.
        shadowOf(Looper.getMainLooper()).idle();
        say("노트보기");
        // Taking the started intent off the shadow's queue here means that the later check can
        // only see a second start.
        Intent notes = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(NoteActivity.class.getName(), notes.getComponent().getClassName());

        // The notes listen while they are shown and give the microphone up as they close.
        main.pause();
        // The note screen is built from the exact intent that the main screen started, as Android
        // would launch it.
        ActivityController<NoteActivity> note = Robolectric.buildActivity(NoteActivity.class, notes).setup();
        note.pause();
        // The main screen resumes before the notes are stopped and destroyed, which is the order
        // in which a finishing screen hands back control; the notes release the microphone during
        // this sequence.
        main.resume();
        note.stop().destroy();
        // This is the same command as before, now heard only by the resumed main screen.
        say("노트보기");

        // The first start was already taken off the queue, so this assertion passes only if the
        // second command opened the notes again.
        assertEquals(NoteActivity.class.getName(), shadowOf(main.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theLongestModeNameHeardChoosesItsMode() throws Exception {
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);

        // The heard phrase is the mode's full label read from the Korean resources; no shorter
        // form of it is used.
        say(activity.getString(R.string.text_detect_type_auto_ocr));

        assertEquals(FeatureCode.AUTO_OCR, activity.viewModel.selectedMenu.getValue());
        // tabIndex maps the feature code to its tab, so the visible tab must move along with the
        // view model's selection.
        assertEquals(activity.tabIndex(FeatureCode.AUTO_OCR), activity.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void theFaceModesLensButtonSwitchesTheLensAndTellsIt() throws Exception {
        // Arranges the camera to show a face before the activity starts, so that face mode has
        // something to detect.
        tuat.kr.sullivan.view.ui.face.FacesFoundTest.cameraSeesAFace();
        MainActivity activity = CameraModesTest.start(FeatureCode.FACE);
        // Face mode opens on the front lens, so the click below should switch to the back lens.
        assertEquals(CameraSelector.LENS_FACING_FRONT, activity.camera.getCameraInfo().getLensFacing());
        // A face in view, which the face mode's detector finds.
        waitFor(() -> activity.isFaceMode);

        activity.binding.avatarImage7.performClick();
        // Runs the work posted by the click handler, such as rebinding the camera and showing the
        // snackbar, before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CameraSelector.LENS_FACING_BACK, activity.camera.getCameraInfo().getLensFacing());
        // After the switch to the back lens, the button's description names the front lens, which
        // is what the next click would choose.
        assertEquals(activity.getString(R.string.text_fab_menu_camera_front), activity.binding.avatarImage7.getContentDescription());
        assertEquals(activity.getString(R.string.text_fab_menu_camera_back_success), snackbarText(activity));
    }
}
