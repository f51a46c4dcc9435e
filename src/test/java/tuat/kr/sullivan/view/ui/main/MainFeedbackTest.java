/*
 * Checks how MainActivity's feedback follows saved settings and server data. It covers the
 * back-press exit dialog with and without an advert, vibration when the processing sound is off,
 * and the speech rate. It also covers the letter-in-view notice switch, how long a snackbar stays,
 * and the zoom buttons' enabled state at the ends of the bar. Each test writes its preferences
 * before CameraModesTest.start builds the screen in a mode. It then drives the screen through its
 * views and lifecycle calls, advancing the main looper's clock where timing matters. started and
 * back are the shared steps of the exit dialog tests.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;

/**
 * The main screen's exit dialog with the advert of the start-up check, the capture's feedback, and
 * the voice settings that it follows (speech speed, notices).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainFeedbackTest extends TestSupport {
    /** The main screen in the AI mode, once the start-up check's reply (its adverts) was applied. */
    private static MainActivity started() throws Exception {
        // Waiting for the view model's schedules ensures the start-up reply has been applied.
        // Otherwise a back press could build the exit dialog before any advert is known.
        preferences().edit().putBoolean("send_header", true).commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);
        waitFor(() -> activity.viewModel.schedules != null);
        return activity;
    }

    private static AlertDialog back(MainActivity activity) {
        // The back press builds and shows the exit dialog held in activity.alertDialog; idling
        // lets it show before the check.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.alertDialog.isShowing());
        return activity.alertDialog;
    }

    @Test
    public void backAsksAndExitEndsTheScreenWhileCancelStays() throws Exception {
        MainActivity activity = started();

        AlertDialog dialog = back(activity);
        // No advert on the server: the dialog only asks.
        assertEquals(activity.getString(R.string.text_exit_message), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses, and the screen keeps running. A second back press
        // builds a fresh dialog whose positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        back(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdvertOnTheServerIsShownWithItsLink() throws Exception {
        // The advert is registered on the test server with id 1, an image served by the same
        // server, a link, a caption and a validity window around now, so the start-up reply
        // includes it.
        server.connect.addAdvert(1, server.url() + "/advert.png", "https://advertiser.example/offer",
                "A talking watch", "2000-01-01 00:00", "2999-12-31 23:59");
        MainActivity activity = started();

        AlertDialog dialog = back(activity);
        View picture = dialog.findViewById(R.id.ivAdvertise);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals("A talking watch", picture.getContentDescription());
        // With an image advert, the video player view stays hidden.
        assertEquals(View.GONE, activity.playerView.getVisibility());
        View link = dialog.findViewById(R.id.btnAdvertiseLink);
        assertEquals(View.VISIBLE, link.getVisibility());
        // Clicking the link starts an ACTION_VIEW intent whose data is the advert's link.
        link.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://advertiser.example/offer", opened.getDataString());
    }

    @Test
    public void withTheProcessingSoundOffACaptureBuzzes() throws Exception {
        // With processing_sound set to false, a capture vibrates in vibratePattern instead of
        // playing a sound. The shadow vibrator reports both the pattern and whether it is still
        // running.
        preferences().edit().putBoolean("processing_sound", false).commit();
        CameraModesTest.cameraSees(Color.rgb(0, 128, 0), null);
        MainActivity activity = CameraModesTest.start(FeatureCode.COLOR);

        activity.binding.iconImage3.performClick();

        assertTrue(activity.vibrator != null && shadowOf(activity.vibrator).isVibrating());
        assertArrayEquals(activity.vibratePattern, shadowOf(activity.vibrator).getPattern());
        // After 700 ms of clock the pattern has ended. The test then waits for processing to
        // finish so no capture work outlives it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(shadowOf(activity.vibrator).isVibrating());
        waitFor(() -> !activity.isProcessing);
    }

    @Test
    public void theSpeechSpeedSetIsTheSpeedSpoken() throws Exception {
        // A tts_speed of 15 gives a rate of 1.5. The engine keeps that as 150 in its mParams
        // bundle, which is read by reflection because TextToSpeech offers no getter for it.
        preferences().edit().putInt("tts_speed", 15).commit();
        MainActivity activity = CameraModesTest.start(FeatureCode.COLOR);

        // The mode's name was spoken as its tab was chosen, at the engine's rate (in hundredths, as Android keeps it).
        assertTrue(CameraModesTest.spoken(activity) != null);
        Bundle params = ReflectionHelpers.getField(activity.textToSpeech, "mParams");
        assertEquals(150, params.getInt("rate"));
    }

    @Test
    public void theTextNoticeSwitchedOffTellsNothing() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, "HELLO WORLD");
        MainActivity activity = CameraModesTest.start(FeatureCode.OCR);
        // The task is kept so its frameText can be watched: it empties when the camera shows no
        // text and fills again when text returns.
        MainActivity.TextRecognitionTask task = (MainActivity.TextRecognitionTask) activity.currentTask;
        String notice = activity.getString(R.string.text_notify_letter_in_view);
        waitFor(() -> notice.equals(CameraModesTest.spoken(activity)));

        // The notice is switched off only after it was spoken once. The frame then loses its text,
        // the last spoken text is cleared, and the text comes back, so any new notice would show
        // up as spoken.
        preferences().edit().putBoolean("notify_letter", false).commit();
        CameraModesTest.cameraSees(Color.WHITE, null);
        waitFor(() -> task.frameText.isEmpty());
        shadowOf(activity.textToSpeech).clearLastSpokenText();
        CameraModesTest.cameraSees(Color.WHITE, "HELLO WORLD");
        waitFor(() -> !task.frameText.isEmpty());

        // Nothing was spoken after the text reappeared.
        assertNull(CameraModesTest.spoken(activity));
    }

    @Test
    public void aMessageShowsForTheMessageDisplayTimeSet() throws Exception {
        // A display time of "7" seconds: at 6.5 s the snackbar is still shown or queued, and by
        // 6.5 + 1.5 = 8 s it is gone.
        preferences().edit().putString("show_message_duration", "7").commit();
        // Without a session the start-up check is refused, and the screen says so.
        MainActivity activity = ConnectTest.start("");

        assertEquals(activity.getString(R.string.text_connect_invalid_user), snackbarText(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertTrue(activity.snackbar.isShownOrQueued());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(activity.snackbar.isShownOrQueued());
    }

    @Test
    public void aZoomButtonIsOffAtItsEndOfTheBarAndOnAgainAfterAStepBack() throws Exception {
        MainActivity activity = CameraModesTest.start(FeatureCode.COLOR);
        // At the low end of the bar the zoom-out button starts disabled.
        assertFalse(activity.binding.imageButton2.isEnabled());

        // getMax() / ZOOM_STEP zoom-in clicks reach the top of the bar; for example, a maximum of
        // 100 with a step of 10 takes ten clicks.
        for (int i = 0; i < activity.binding.seekBar.getMax() / MainActivity.ZOOM_STEP; i++) {
            activity.binding.imageButton1.performClick();
        }
        assertEquals(activity.binding.seekBar.getMax(), activity.zoomLevel);
        assertFalse(activity.binding.imageButton1.isEnabled());
        assertTrue(activity.binding.imageButton2.isEnabled());

        // One zoom-out click lowers the level by ZOOM_STEP and enables zoom-in again.
        activity.binding.imageButton2.performClick();
        assertEquals(activity.binding.seekBar.getMax() - MainActivity.ZOOM_STEP, activity.zoomLevel);
        assertTrue(activity.binding.imageButton1.isEnabled());
    }
}
