package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import standin.camera.CameraImage;
import standin.server.StandInServer;

/**
 * The AI mode: the capture button's photo (the image file the stand-in camera sees) is checked,
 * scaled and described by the in-process stand-in server, and the description is shown and read
 * out; a session the server refuses ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiDescriptionTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServerAndCamera() throws Exception {
        server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
        // A solid red picture, 64 by 48, in front of the camera.
        BufferedImage red = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = red.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(red, "png", file);
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sullivan.server");
        System.clearProperty(CameraImage.PROPERTY);
    }

    /** Signs in on the stand-in server as the app's sign-in does and returns the session. */
    private static String signIn() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 0);
        body.addProperty("email", "ai@example.org");
        body.addProperty("username", "Tester");
        Request request = new Request.Builder().url(server.url() + "/api/v1/auth/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }

    /** The main screen in the AI mode, with the camera allowed and ML Kit started as on a phone. */
    private static MainActivity start(String session) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("language", "en").putString("session", session).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            // Android starts the manifest's providers with the process; Robolectric leaves it to us.
            Robolectric.setupContentProvider(MlKitInitProvider.class, "tuat.kr.sullivan.mlkitinitprovider");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.binding.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeatureCode.AI, activity.viewModel.selectedMenu.getValue());
        assertNotNull(activity.imageCapture);
        return activity;
    }

    /** Runs the main looper until done; the camera, OkHttp and the server work on their own threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void capturedPictureIsDescribedAndReadOut() throws Exception {
        MainActivity activity = start(signIn());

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
