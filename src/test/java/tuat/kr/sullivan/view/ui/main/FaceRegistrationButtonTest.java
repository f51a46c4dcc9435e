package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.awt.Color;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivityTest;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * The face mode's registration button on the main screen: shown in the face mode only, it opens
 * the registered faces with their registration on top, and the person registered there is listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowStartingActivity.class)
public class FaceRegistrationButtonTest extends TestSupport {

    /** The main screen in the face mode, its member's session sent with each request. */
    private static MainActivity faceMode() throws Exception {
        preferences().edit().putBoolean("send_header", true).commit();
        return CameraModesTest.start(FeatureCode.FACE);
    }

    @Test
    public void theFaceTabShowsTheButtonAndAnotherTabHidesIt() throws Exception {
        MainActivity activity = faceMode();
        View button = activity.binding.faceRegistrationButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(activity.getString(R.string.text_face_registration), button.getContentDescription());

        CameraModesTest.select(activity, FeatureCode.OCR);

        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void itsTapOpensTheRegisteredFacesWithTheRegistrationOnTopWhereAPersonRegisteredIsListed() throws Exception {
        cameraSees(Color.GRAY, 40, 30);
        // The photos go to the device's shared storage, which Robolectric has none of by default.
        ShadowEnvironment.addExternalDir("storage");
        MainActivity activity = faceMode();

        activity.binding.faceRegistrationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SKFaceActivity.class.getName(), listIntent.getComponent().getClassName());
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class, listIntent).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        Intent registration = shadowOf(faces).getNextStartedActivityForResult().intent;
        assertEquals(FaceRegistrationActivity.class.getName(), registration.getComponent().getClassName());

        // Three photos with the camera, a name, OK.
        FaceRegistrationActivity camera = Robolectric.buildActivity(FaceRegistrationActivity.class, registration).setup().get();
        waitFor(() -> camera.mCameraBundle != null, Duration.ofMillis(100));
        FaceRegistrationActivityTest.takePhotos(camera, 3);
        FaceRegistrationActivityTest.register(camera, "Mina");
        waitFor(camera::isFinishing, Duration.ofMillis(100));
        shadowOf(faces).receiveResult(registration, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        waitFor(() -> faces.faceAdapter.getItemCount() == 1);
        assertEquals("Mina", faces.faceAdapter.faces.get(0).getTag());
    }
}
