package tuat.kr.sullivan.view.ui.camera;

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
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.camera.CameraImage;
import standin.server.StandInServer;
import tuat.kr.sullivan.StandInSignIn;

/**
 * The stand-alone camera: the capture button's photo (the picture the stand-in camera sees) is
 * described by the in-process stand-in server, shown and read out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServerAndCamera() throws Exception {
        server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
        BufferedImage green = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = green.createGraphics();
        g.setColor(Color.GREEN);
        g.fillRect(0, 0, 80, 60);
        g.dispose();
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(green, "png", file);
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sullivan.server");
        System.clearProperty(CameraImage.PROPERTY);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static CameraActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("language", "en")
                .putString("session", StandInSignIn.session(server, "camera@example.org", "Tester")).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "tuat.kr.sullivan.mlkitinitprovider");
        }
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.imageCapture);
        return activity;
    }

    @Test
    public void captureReachesASpokenResult() throws Exception {
        CameraActivity activity = start();

        // The zoom bar sets the camera's zoom ratio, 1 to 5; the buttons step it by half.
        activity.binding.seekBar.setProgress(20);
        assertEquals(3f, ((LifecycleCamera) activity.camera).getZoomRatio(), 0.01f);
        activity.binding.imageButton1.performClick();
        assertEquals(3.5f, activity.zoomRatio, 0.01f);

        activity.binding.imageView2.performClick();
        assertTrue(activity.processing);
        waitFor(() -> !activity.processing);

        String caption = "A picture of 80 by 60 pixels, mostly green.";
        assertFalse(activity.processing);
        assertTrue(activity.resultText.startsWith(caption));
        assertEquals(View.VISIBLE, activity.binding.textView.getVisibility());
        assertEquals(activity.resultText, activity.binding.textView.getText().toString());
        assertEquals(activity.resultText, shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void failedCaptureSaysSoAndAllowsTheNext() throws Exception {
        CameraActivity activity = start();
        String image = System.getProperty(CameraImage.PROPERTY);
        // A camera that sees nothing fails the capture.
        System.clearProperty(CameraImage.PROPERTY);
        try {
            activity.binding.imageView2.performClick();
            waitFor(() -> !activity.processing);
        } finally {
            System.setProperty(CameraImage.PROPERTY, image);
        }

        assertFalse(activity.processing);
        assertEquals(activity.getString(tuat.kr.sullivan.R.string.error_result), shadowOf(activity.tts).getLastSpokenText());
        assertEquals(View.GONE, activity.binding.relativeLayout.getVisibility());
    }
}
