package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;

/**
 * The AI mode: the capture button's photo (the image file the stand-in camera sees) is checked,
 * scaled and described by the in-process stand-in server, and the description is shown and read
 * out; a session the server refuses ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiDescriptionTest extends TestSupport {
    @BeforeClass
    public static void pointTheCamera() throws Exception {
        // A solid red picture, 64 by 48, in front of the camera.
        cameraSees(Color.RED, 64, 48);
    }

    /** The main screen in the AI mode, with the camera allowed and ML Kit started as on a phone. */
    private static MainActivity start(String session) {
        Application app = RuntimeEnvironment.getApplication();
        preferences().edit().putBoolean("login", true).putString("language", "en").putString("session", session).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        startMlKit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.binding.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeatureCode.AI, activity.viewModel.selectedMenu.getValue());
        assertNotNull(activity.imageCapture);
        return activity;
    }

    @Test
    public void capturedPictureIsDescribedAndReadOut() throws Exception {
        MainActivity activity = start(StandInSignIn.session(server, "ai@example.org", "Tester"));

        activity.binding.iconImage3.performClick();
        assertTrue(activity.isProcessing);
        // Retrofit hands the reply to the main looper once OkHttp has it.
        waitFor(() -> activity.binding.subtitleText.getText().length() > 0);

        // What the stand-in computes from the picture: its size and its main colour.
        String description = "A picture of 64 by 48 pixels, mostly red.";
        assertEquals(description, activity.captionResult);
        assertEquals(description, activity.binding.subtitleText.getText().toString());
        assertEquals(description, shadowOf(activity.textToSpeech).getLastSpokenText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void uploadWithoutSessionEndsTheScreen() throws Exception {
        MainActivity activity = start("");

        activity.binding.iconImage3.performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(null, activity.captionResult);
    }
}
