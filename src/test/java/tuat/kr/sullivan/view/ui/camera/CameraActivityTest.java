/*
 * Exercises CameraActivity under Robolectric with a camera whose picture is set by a system
 * property: zoom, capture and its spoken caption, a failed capture, the torch following the
 * auto-flash setting, the lens switch in face mode, the mirrored front photo, and face-detection
 * frames reaching the overlay. The class setup points the camera at an 80 by 60 green picture, and
 * the teardown clears it. Tests that change the property save it first and restore it in a finally
 * block. Each test starts the screen through one helper, which signs in and grants the camera
 * permission before the activity is built.
 */
package tuat.kr.sullivan.view.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.exifinterface.media.ExifInterface;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureCode;

import standin.camera.CameraImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;

/**
 * The stand-alone camera: the capture button's photo (the picture the stand-in camera sees) is
 * described by the in-process stand-in server, shown and read out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest extends TestSupport {
    /**
     * Sets the picture once for the whole class. The 80 by 60 size and the green colour are what
     * the caption and overlay-size assertions below expect.
     */
    @BeforeClass
    public static void pointTheCamera() throws Exception {
        cameraSees(Color.GREEN, 80, 60);
    }

    /**
     * Clears the picture so that classes run later do not inherit it.
     */
    @AfterClass
    public static void clearTheCamera() {
        clearCamera();
    }

    /**
     * Starts the screen in its default mode.
     */
    private static CameraActivity start() throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class));
    }

    /**
     * The sign-in preferences and the camera permission must be in place before setup runs the
     * activity's lifecycle. Idling the main looper then runs the posted work, after which
     * imageCapture must already be set.
     */
    private static CameraActivity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        preferences().edit().putBoolean("login", true).putString("language", "en")
                .putString("session", StandInSignIn.session(server, "camera@example.org", "Tester")).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        startMlKit();
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.imageCapture);
        return activity;
    }

    @Test
    public void captureReachesASpokenResult() throws Exception {
        CameraActivity activity = start();

        // The zoom bar sets the camera's zoom ratio, 1 to 5; the buttons step it by half.
        activity.binding.seekBar.setProgress(20);
        // The zoom is read back from the bound LifecycleCamera, so the check covers the camera
        // itself and not only a field. A tolerance of 0.01 allows for float rounding.
        assertEquals(3f, ((LifecycleCamera) activity.camera).getZoomRatio(), 0.01f);
        activity.binding.imageButton1.performClick();
        // One button press steps the ratio by half, from 3 to 3.5.
        assertEquals(3.5f, activity.zoomRatio, 0.01f);

        // A capture sets processing at once. The wait then lets the asynchronous description come
        // back.
        activity.binding.imageView2.performClick();
        assertTrue(activity.processing);
        waitFor(() -> !activity.processing);

        // This is the expected caption for the class picture of 80 by 60 green pixels. startsWith
        // allows further text after it.
        String caption = "A picture of 80 by 60 pixels, mostly green.";
        assertFalse(activity.processing);
        assertTrue(activity.resultText.startsWith(caption));
        assertEquals(View.VISIBLE, activity.binding.textView.getVisibility());
        assertEquals(activity.resultText, activity.binding.textView.getText().toString());
        // The caption is shown and spoken unchanged.
        assertEquals(activity.resultText, shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void failedCaptureSaysSoAndAllowsTheNext() throws Exception {
        CameraActivity activity = start();
        // The current picture path is saved so that the finally block can restore it for later
        // tests, even when the wait throws.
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
        // A failed capture speaks the error string and clears processing, so another capture can
        // start. The result layout stays hidden.
        assertEquals(activity.getString(tuat.kr.sullivan.R.string.error_result), shadowOf(activity.tts).getLastSpokenText());
        assertEquals(View.GONE, activity.binding.relativeLayout.getVisibility());
    }

    @Test
    public void torchFollowsTheAutoFlashSetting() throws Exception {
        CameraActivity activity = start();
        LifecycleCamera camera = (LifecycleCamera) activity.camera;
        // The torch starts off, with the default setting.
        assertFalse(camera.isTorchOn());

        // The preference change reaches the activity asynchronously. Idling the main looper
        // delivers it before the torch and the toast are checked.
        activity.viewModel.preferences.setAutoFlash(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isTorchOn());
        assertEquals(activity.getString(R.string.text_camera_torch_on), ShadowToast.getTextOfLatestToast());

        activity.viewModel.preferences.setAutoFlash(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isTorchOn());
    }

    @Test
    public void lensButtonSwitchesToTheFrontCameraInFaceMode() throws Exception {
        CameraActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra(CameraActivity.EXTRA_MODE, FeatureCode.FACE));
        // In face mode the lens button is visible and labelled for switching to the front camera.
        assertEquals(View.VISIBLE, activity.binding.imageView.getVisibility());
        assertEquals(activity.getString(R.string.text_fab_menu_camera_front), activity.binding.imageView.getContentDescription());
        activity.accessibilityEnabled = true;

        activity.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the switch the front lens is active and has no flash unit. The button's label now
        // offers the back camera.
        assertEquals(CameraSelector.LENS_FACING_FRONT, activity.lensFacing);
        assertFalse(activity.camera.getCameraInfo().hasFlashUnit());
        assertEquals(activity.getString(R.string.text_fab_menu_camera_back), activity.binding.imageView.getContentDescription());
        assertEquals(activity.getString(R.string.text_fab_menu_camera_front_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void frontCameraPhotoIsSavedMirroredWithItsDate() throws Exception {
        // Builds an 80 by 60 picture with a red left half and a blue right half, so that one pixel
        // in each half shows whether the saved photo was mirrored.
        BufferedImage halves = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = halves.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 40, 60);
        g.setColor(Color.BLUE);
        g.fillRect(40, 0, 40, 60);
        g.dispose();
        // The picture goes to a temporary PNG that the camera property points at. The old value is
        // put back in the finally block.
        File file = File.createTempFile("halves", ".png");
        file.deleteOnExit();
        ImageIO.write(halves, "png", file);
        String image = System.getProperty(CameraImage.PROPERTY);
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
        try {
            CameraActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                    .putExtra(CameraActivity.EXTRA_MODE, FeatureCode.FACE));
            // Switches to the front lens first, then captures.
            activity.binding.imageView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.binding.imageView2.performClick();
            waitFor(() -> !activity.processing);

            // The front camera's photo is mirrored: the blue half is now on the left.
            Bitmap saved = BitmapFactory.decodeFile(activity.photoFile.getPath());
            // Pixel (10, 30) lies in the left half and (70, 30) in the right. The thresholds of
            // 200 and 60 allow for encoding shifts in the colours.
            assertTrue(android.graphics.Color.blue(saved.getPixel(10, 30)) > 200 && android.graphics.Color.red(saved.getPixel(10, 30)) < 60);
            assertTrue(android.graphics.Color.red(saved.getPixel(70, 30)) > 200 && android.graphics.Color.blue(saved.getPixel(70, 30)) < 60);
            // The saved file must carry an EXIF date and time.
            assertNotNull(new ExifInterface(activity.photoFile.getPath()).getAttribute(ExifInterface.TAG_DATETIME));
        } finally {
            System.setProperty(CameraImage.PROPERTY, image);
        }
    }

    @Test
    public void faceModeFramesReachTheDetectorWithTheOverlay() throws Exception {
        CameraActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra(CameraActivity.EXTRA_MODE, FeatureCode.FACE));
        // The first frame gives the overlay the picture's size, not mirrored on the back camera.
        waitFor(() -> !activity.overlayInfoPending);
        // The overlay takes its size from the class picture, 80 by 60.
        assertEquals(80, activity.binding.graphicOverlay.getImageWidth());
        assertEquals(60, activity.binding.graphicOverlay.getImageHeight());
        assertFalse(activity.binding.graphicOverlay.imageFlipped);
        // The detector redraws the overlay with the faces of the next frame (the picture holds none).
        activity.binding.graphicOverlay.addGraphic(new tuat.kr.sullivan.utils.mlkit.GraphicOverlay.OverlayGraphic(activity.binding.graphicOverlay) {
            @Override
            public void draw(android.graphics.Canvas canvas) {
            }
        });
        waitFor(() -> activity.binding.graphicOverlay.graphics.isEmpty());
        assertTrue(activity.binding.graphicOverlay.graphics.isEmpty());

        // The switch to the front lens, followed by the wait on overlayInfoPending, lets a
        // front-lens frame reset the overlay info, which is now mirrored.
        activity.binding.imageView.performClick();
        waitFor(() -> !activity.overlayInfoPending);
        assertTrue(activity.binding.graphicOverlay.imageFlipped);
    }
}
