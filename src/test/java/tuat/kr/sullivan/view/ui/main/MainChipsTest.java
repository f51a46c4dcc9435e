/*
 * Drives MainActivity by voice under the Korean locale. Before each test the microphone permission
 * is granted; say then hands a phrase with VoiceClient.WAKE_WORD in front to Microphone.hear and
 * drains the main looper, so the recognizer's callbacks have run before any assertion. The
 * CameraModesTest helpers choose what the camera sees and start the screen in a FeatureCode mode.
 * Each test reads its outcome back from the started intents, the view model's selected menu, the
 * current task, the spoken text or the saved picture files. The last test instead points the
 * camera at a contact QR code and follows its dialog through to the contact-insert intent.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.note.NoteActivity;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;
import voice.VoiceClient;

/**
 * The main screen's voice chips, in Korean with the microphone allowed: a chip's word opens its
 * screen, the object list chip leads to the find-object mode, and a mode chosen by voice captures
 * once; and the QR mode's contact codes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ko")
public class MainChipsTest extends TestSupport {

    /**
     * Runs before each test, so the activity that each test builds afterwards already holds the
     * microphone permission when it starts.
     */
    @Before
    public void microphoneAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The wake word goes in front so the phrase is heard as a command. Idling the main looper then
     * delivers the posted recognition result before the caller asserts anything.
     */
    private static void say(String text) {
        Microphone.hear(VoiceClient.WAKE_WORD + " " + text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowStartingActivity.class)
    public void aHeardChipOpensItsScreen() throws Exception {
        MainActivity activity = CameraModesTest.start(FeatureCode.MORE);

        say("노트보기");

        // The chip opens its screen for a result, so the intent is taken from the for-result
        // queue, and both the target class and the request code are checked.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NoteActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9022, started.requestCode);
    }

    @Test
    public void theObjectListChipLeadsToFindObject() throws Exception {
        // A white frame with no text gives the find-object mode a plain picture to work on.
        CameraModesTest.cameraSees(Color.WHITE, null);
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);

        say("물건목록");
        // Advancing the clock 300 ms lets the delayed work posted by the chip run, and that work
        // opens the object list before the next assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(FeatureCode.OBJECT, activity.viewModel.selectedMenu.getValue());
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ObjectActivity.class.getName(), open.getComponent().getClassName());
        // Answers the list screen as if "cup" was picked, returned under the "result" extra, which
        // the main screen turns into the object to look for.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("result", "cup"));
        shadowOf(Looper.getMainLooper()).idle();

        // The picked object starts the object detector, and the spoken prompt embeds the localized
        // name of the chosen item.
        assertTrue(activity.currentTask instanceof MainActivity.ObjectDetectorTask);
        assertEquals(activity.getString(R.string.text_detect_find_object, activity.getString(R.string.cup)), CameraModesTest.spoken(activity));
    }

    @Test
    public void aHeardModeCapturesOnce() throws Exception {
        // A green frame of rgb(0, 128, 0) is expected to produce the localized green colour name
        // in the subtitle.
        CameraModesTest.cameraSees(Color.rgb(0, 128, 0), null);
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);

        say(activity.getString(R.string.text_detect_type_color));
        String green = activity.getString(R.string.text_color_new_04);
        // The test waits for the colour name first, then lets three seconds of clock pass, so any
        // repeated capture would have had time to save a second picture.
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals(green), Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(FeatureCode.COLOR, activity.viewModel.selectedMenu.getValue());
        // Exactly one file in the app's pictures folder means the voice-chosen mode captured once.
        // The two flags show that the screen has returned to idle.
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        assertTrue(!activity.isPaused && !activity.isProcessing);
    }

    @Test
    public void aContactCodeWithAnEmailAddressGetsItsOwnDialog() throws Exception {
        // A MECARD contact with a phone number and an email, drawn as a 300 by 300 QR image.
        ApplianceQrTest.cameraSeesCode(BarcodeFormat.QR_CODE, "MECARD:N:Kim,Minsu;TEL:0212345678;EMAIL:minsu@example.org;;", 300, 300);
        MainActivity activity = CameraModesTest.start(FeatureCode.SAMSUNG_QR);

        // The code is read as frames arrive, so the test waits until the screen marks its dialog
        // as open.
        waitFor(() -> activity.isDialogOpen);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog with no list view is a plain message dialog, not a choice list; its message
        // must carry the email.
        assertNull(dialog.getListView());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("minsu@example.org"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button leads to an insert intent carrying the email under the "email"
        // extra.
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("minsu@example.org", contact.getStringExtra("email"));
    }
}
