/*
 * Drives the main screen's single-mode captures end to end under Robolectric: each test draws a
 * picture into a file the test camera reads, signs in against the test server, starts MainActivity
 * and picks a mode by its tab. Captures that go to the result screen are followed through
 * resultScreen, which builds the DetailViewActivity the main screen started, and pageText and
 * spoken read what that screen shows and says. Other modes answer on the main screen, read through
 * its subtitle, snackbar and speech engine. Polling with waitFor covers work finished on other
 * threads, and idleFor advances the main looper's clock for delayed steps such as auto-caption.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import app.feature.FeatureCode;
import app.model.MenuModel;
import standin.camera.CameraImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

/**
 * The main screen's one-mode captures: text (read by the stand-in server through tesseract) and faces
 * (none in a plain picture) on the result screen, the colour and the light sensor on the main screen,
 * each chosen in the mode tabs as a user does, and the result shown and read out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraModesTest extends TestSupport {

    /** Puts a picture in front of the stand-in camera: a plain colour, with black words if given. */
    public static void cameraSees(int background, String words) throws Exception {
        // The picture is 640 by 240, which the auto-caption test's expected description repeats as
        // its size.
        Bitmap bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The whole bitmap is filled first, so the colour modes see only this colour when no words
        // are drawn.
        canvas.drawColor(background);
        if (words != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            // Large black text at size 64 gives the text reader clear letters to read on the plain
            // background.
            paint.setTextSize(64);
            // Draws the words with their baseline at y = 140, starting 40 pixels from the left,
            // within the 240-pixel height.
            canvas.drawText(words, 40, 140, paint);
        }
        // Each call writes a new file and repoints the property, so a test may change the picture
        // after the screen has started.
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera reads the picture from this path, so it must be set before the frames it
        // should affect.
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
    }

    /** The main screen of a signed-in member, speech ready, switched to a mode by its tab. */
    public static MainActivity start(FeatureCode mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A signed-in state with English text is written before the activity starts, because the
        // screen reads these preferences as it is created.
        preferences().edit().putBoolean("login", true).putString("language", "en")
                .putString("session", StandInSignIn.session(server, "modes@example.org", "Tester")).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // ML Kit is started before the activity, since the modes use its detectors from their
        // first frame.
        startMlKit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The speech engine's init listener is called with SUCCESS, as on a phone, so the screen
        // treats speech as ready from then on.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        select(activity, mode);
        return activity;
    }

    /** Taps the tab of a mode. */
    public static void select(MainActivity activity, FeatureCode mode) {
        TabLayout tabs = activity.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab carries its MenuModel as its tag; the loop selects every tab whose
            // detectType matches, and selects nothing if none does.
            if (((MenuModel) tabs.getTabAt(i).getTag()).detectType == mode) {
                tabs.getTabAt(i).select();
            }
        }
        // Selection triggers posted work that updates the view model, so the looper is drained
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The assertion catches a mode with no tab, which would otherwise leave the previous mode
        // selected without a failure.
        assertEquals(mode, activity.viewModel.selectedMenu.getValue());
    }

    static String spoken(MainActivity activity) {
        // The last text given to the speech engine, or null if it has spoken nothing.
        return shadowOf(activity.textToSpeech).getLastSpokenText();
    }

    @Test
    public void textModeReadsPrintedWords() throws Exception {
        cameraSees(Color.WHITE, "HELLO WORLD");
        MainActivity activity = start(FeatureCode.OCR);

        activity.binding.iconImage3.performClick();
        // The OCR capture opens the result screen instead of answering on the main screen.
        DetailViewActivity result = resultScreen(activity);

        assertEquals(FeatureCode.OCR, result.detectType);
        assertEquals("HELLO WORLD", pageText(result, R.id.llText));
        assertEquals("HELLO WORLD", spoken(result));
    }

    @Test
    public void captureAgainOnTheResultScreenShowsTheNewText() throws Exception {
        cameraSees(Color.WHITE, "HELLO WORLD");
        MainActivity activity = start(FeatureCode.OCR);
        activity.binding.iconImage3.performClick();
        DetailViewActivity result = resultScreen(activity);

        // The result screen's camera turns its picture a half turn (a quarter for the sensor, a
        // quarter for the phone held upright), so these words read the same either way up.
        cameraSees(Color.WHITE, "NOON");
        // online() is called before the second capture, so the result screen's upload is made with
        // the network available.
        online();
        result.binding.tvCapture.performClick();
        // Each capture adds a page, so two pages mean the new text has arrived; the wait covers
        // the asynchronous upload.
        waitFor(() -> result.pagerAdapter.getItemCount() == 2);
        // The looper is drained so the pager moves to the new page and binds it before pageText
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // Pages count from zero, so page 1 is the second capture.
        assertEquals(1, result.currentPage);
        assertEquals("NOON", pageText(result, R.id.llText));
        assertEquals("NOON", spoken(result));
        // Its times are kept for the processing-time screen: the mode, the whole and the local time.
        app.viewdelegate.CameraFragment camera = (app.viewdelegate.CameraFragment) result.getSupportFragmentManager().findFragmentByTag("i");
        java.util.List<entity.TimeInfo> times = camera.viewModel3.preferences.listAll();
        // Only the capture on the result screen is recorded there, giving one entry.
        assertEquals(1, times.size());
        assertEquals(FeatureCode.OCR.toString(), times.get(0).title);
        // Both times are stored as text ending in " sec"; only the suffix is checked, since the
        // values depend on timing.
        assertTrue(times.get(0).runTime.endsWith(" sec") && times.get(0).localTime.endsWith(" sec"));
    }

    /** The result screen that the main screen opened (waits for the capture's answer). */
    public static DetailViewActivity resultScreen(MainActivity activity) throws Exception {
        // The capture's answer arrives off the main thread, so the test polls until the main
        // screen has started an activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started afterwards.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailViewActivity.class.getName(), started.getComponent().getClassName());
        // The result screen is built from the exact intent the main screen sent, so it gets the
        // capture's extras.
        DetailViewActivity result = Robolectric.buildActivity(DetailViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** The text of a block (llText, llFace, llCaption) on the result screen's page shown. */
    public static String pageText(DetailViewActivity result, int block) {
        // Child 0 of the ViewPager2 is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) result.binding.viewPager.getChildAt(0);
        // The holder exists only for a page that has been laid out; a page not yet bound gives
        // null here.
        View page = pages.findViewHolderForAdapterPosition(result.currentPage).itemView;
        ViewGroup blockView = page.findViewById(block);
        // The block must be visible, so a mode showing the wrong block fails here instead of
        // returning stale text.
        assertEquals(View.VISIBLE, blockView.getVisibility());
        // The text is taken from the block's second child, index 1.
        return ((TextView) blockView.getChildAt(1)).getText().toString();
    }

    /** What the result screen read out: the page, a second after it is shown. */
    public static String spoken(DetailViewActivity result) {
        // Advancing the clock a second lets the reading that the screen delays after showing a
        // page be posted and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reporting the engine as ready after the delay lets any queued reading reach the engine
        // before the last text is taken.
        shadowOf(result.speechEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(result.speechEngine).getLastSpokenText();
    }

    @Test
    public void pictureWithoutTextGivesTheNotDetectedMessage() throws Exception {
        cameraSees(Color.WHITE, null);
        MainActivity activity = start(FeatureCode.OCR);

        activity.binding.iconImage3.performClick();
        DetailViewActivity result = resultScreen(activity);

        // The empty message is built from the same resource the screen uses, filled with the OCR
        // mode's name.
        String none = activity.getString(R.string.text_result_empty, activity.getString(R.string.text_detect_type_ocr));
        assertEquals(none, pageText(result, R.id.llText));
        assertEquals(none, spoken(result));
        // A picture without text is a normal result, so the main screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void autoTextCapturesTextThatHoldsStill() throws Exception {
        cameraSees(Color.WHITE, "HOLD STILL");
        MainActivity activity = start(FeatureCode.AUTO_OCR);

        // No tap: the frames are read until the same text is seen twice, then it is captured.
        DetailViewActivity result = resultScreen(activity);

        assertEquals("HOLD STILL", pageText(result, R.id.llText));
    }

    @Test
    public void faceModeSpeaksTheServersNoFaceMessage() throws Exception {
        cameraSees(Color.LTGRAY, null);
        MainActivity activity = start(FeatureCode.FACE);
        // The face mode is checked to use lens-facing value 0 before capturing.
        assertEquals(0, activity.lensFacing);

        activity.binding.iconImage3.performClick();
        DetailViewActivity result = resultScreen(activity);

        assertEquals(FeatureCode.FACE, result.detectType);
        assertEquals(activity.getString(R.string.text_result_empty, activity.getString(R.string.text_detect_type_face)), spoken(result));
        // With no face found, the note-save control is hidden.
        assertEquals(View.GONE, result.binding.tvNoteSave.getVisibility());
    }

    @Test
    public void autoCaptionDescribesAgainUntilStopped() throws Exception {
        cameraSees(Color.WHITE, null);
        MainActivity activity = start(FeatureCode.AUTO_CAPTION);

        // In this mode the first icon starts and stops repeated captions instead of taking a
        // single picture.
        activity.binding.iconImage1.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().length() > 0);
        // The description gives the picture's size and main colour: 640 by 240 and the white
        // background.
        assertEquals("A picture of 640 by 240 pixels, mostly white.", spoken(activity));
        assertFalse(activity.isProcessing);

        // A while after the description, the next picture is taken by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.AUTO_CAPTION_INTERVAL));
        assertTrue(activity.isProcessing);
        // The second capture is waited out, so the stop below is tested while nothing is in
        // flight.
        waitFor(() -> !activity.isProcessing);

        activity.binding.iconImage1.performClick();
        // A second tap turns the repeating off; after the next interval no capture starts.
        assertFalse(activity.autoCaptionEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.AUTO_CAPTION_INTERVAL));
        assertFalse(activity.isProcessing);
    }

    @Test
    public void colourModeNamesThePicturesColour() throws Exception {
        // A mid green, red 0, green 128, blue 0, names colour resource 04 in the assertion below.
        cameraSees(Color.rgb(0, 128, 0), null);
        MainActivity activity = start(FeatureCode.COLOR);

        activity.binding.iconImage3.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().length() > 0);

        assertEquals(activity.getString(R.string.text_color_new_04), spoken(activity));
        // The colour is answered on the main screen, and processing ends once the answer is
        // spoken.
        assertFalse(activity.isProcessing);
    }

    @Test
    public void magnifierKeepsItsZoomAndAModeChangeClearsTheResult() throws Exception {
        cameraSees(Color.rgb(0, 128, 0), null);
        MainActivity activity = start(FeatureCode.COLOR);
        activity.binding.iconImage3.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().length() > 0);
        select(activity, FeatureCode.MAGNIFIER);
        // Changing mode clears the previous mode's result text.
        assertEquals("", activity.binding.subtitleText.getText().toString());

        // The user moves the zoom bar one step (a key press, as a switch access user does).
        activity.binding.seekBar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        // One DPAD_RIGHT key press moves the bar one step, so the zoom level becomes greater than
        // zero.
        int zoom = activity.zoomLevel;
        assertTrue(zoom > 0);
        select(activity, FeatureCode.COLOR);
        // Leaving the magnifier sets the zoom level to 0, and coming back restores the saved
        // value.
        assertEquals(0, activity.zoomLevel);
        select(activity, FeatureCode.MAGNIFIER);
        assertEquals(zoom, activity.zoomLevel);
    }

    @Test
    public void lightModeWithoutASensorSaysSo() throws Exception {
        // No light sensor is registered with the sensor manager in this test, so the screen finds
        // none.
        MainActivity activity = start(FeatureCode.LIGHT);

        assertFalse(activity.hasLightSensor);
        // The message is looked for in the whole spoken list, because other speech may follow it.
        assertTrue(shadowOf(activity.textToSpeech).getSpokenTextList().contains(activity.getString(R.string.text_detect_type_light_disable)));
    }

    @Test
    public void serverOutOfReachIsToldAndTheNextCaptureMayStart() throws Exception {
        cameraSees(Color.WHITE, "HELLO");
        int closedPort;
        // Binding port 0 makes the system pick a free loopback port; the socket closes when the
        // try block ends, so nothing listens there afterwards.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The server address is read from this property, so uploads go to the closed port and fail
        // to connect.
        System.setProperty("sullivan.server", "http://127.0.0.1:" + closedPort);
        try {
            MainActivity activity = start(FeatureCode.OCR);

            activity.binding.iconImage3.performClick();
            // Processing is set at once on tap, before any reply, which is what lets the second
            // tap be refused.
            assertTrue(activity.isProcessing);
            // A second tap while the first capture is out is refused.
            activity.binding.iconImage3.performClick();
            // The refusal is spoken, and the first capture goes on.
            assertEquals(activity.getString(R.string.text_processing), spoken(activity));
            // After the connection fails, processing is cleared so a new capture may start.
            waitFor(() -> !activity.isProcessing);

            assertEquals(activity.getString(R.string.error_internet), TestSupport.snackbarText(activity));
            assertFalse(activity.isFinishing());
        } finally {
            // The finally block restores the test server's address, so later tests reach it even
            // if an assertion here fails.
            System.setProperty("sullivan.server", server.url());
        }
    }

    @Test
    public void lightModeCoversThePictureAndATextModeUncoversIt() throws Exception {
        MainActivity activity = start(FeatureCode.OCR);
        // The mode announcement's flag (nothing in the build sets it yet).
        activity.isAudioEnabled = true;
        select(activity, FeatureCode.LIGHT);
        // Half a second of clock time lets the delayed mode change show or hide the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.binding.overlayLayout.getVisibility());

        activity.isAudioEnabled = true;
        select(activity, FeatureCode.OCR);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, activity.binding.overlayLayout.getVisibility());
    }

    @Test
    public void lightModeTellsTheBrightness() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // The sensor is added before the activity starts, so the screen finds it when it looks for
        // one.
        shadowOf(sensors).addSensor(light);
        MainActivity activity = start(FeatureCode.LIGHT);
        assertTrue(activity.hasLightSensor);

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(light).setValues(new float[]{50f}).setTimestamp(1).build());
        // Draining the looper lets the screen turn the reading into speech before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // A reading of 50 is spoken with the dim wording and the number 50.
        assertEquals(activity.getString(R.string.text_light_level, activity.getString(R.string.text_light_dim), 50), spoken(activity));
    }
}
