/*
 * Checks that a person registered by a member is named when the camera or a picked picture shows
 * that face again. registerTheFace signs the member in, builds the faces list and drives
 * FaceRegistrationActivity through FaceRegistrationActivityTest's helpers. faceModeTells captures
 * in face mode and returns what the result screen speaks. Both tests point the camera at the face
 * picture first, because the registration photos and the face-mode capture come from it.
 */
package tuat.kr.sullivan.view.ui.face;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivityTest;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.main.CameraModesTest;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * The stand-in server tells the faces in a picture (the face picture of FacesFoundTest) and names
 * the member's registered person whose face it is: in the main screen's face mode and in the images
 * screen's faces.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowStartingActivity.class)
public class FacesNamedTest extends TestSupport {

    /** The member registers the face that the camera sees, with three photos, under a name. */
    private static void registerTheFace(String email, String name) throws Exception {
        signedIn(StandInSignIn.session(server, email, "Member"), "en");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Adds an external storage directory to the Robolectric environment before the
        // registration screen starts.
        ShadowEnvironment.addExternalDir("storage");
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        FaceRegistrationActivity activity = FaceRegistrationActivityTest.open(faces);
        // Three photos are taken from the camera, which at this point sees the face picture.
        FaceRegistrationActivityTest.takePhotos(activity, 3);
        FaceRegistrationActivityTest.register(activity, name);
        // The registration is complete when its screen finishes; waitFor keeps idling the looper
        // until then.
        waitFor(activity::isFinishing);
    }

    /** The face mode's capture by CameraModesTest's member, as the result screen reads it out. */
    private static String faceModeTells() throws Exception {
        // Started activities from earlier steps are cleared, so resultScreen finds the result
        // screen opened by this capture.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity activity = CameraModesTest.start(FeatureCode.FACE);
        activity.binding.iconImage3.performClick();
        DetailViewActivity result = CameraModesTest.resultScreen(activity);
        return CameraModesTest.spoken(result);
    }

    @Test
    public void theFaceModeTellsAFaceAndNamesItOnceRegistered() throws Exception {
        FacesFoundTest.cameraSeesAFace();
        String male = RuntimeEnvironment.getApplication().getString(R.string.text_detect_type_face_male);
        // Before registration, the face is described by the no-match message filled with "0" and
        // the male text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_detect_type_face_non, "0", male), faceModeTells());

        // Registered under the email that CameraModesTest's member uses, so the same face-mode
        // capture now names the person.
        registerTheFace("modes@example.org", "Neil");

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_menu_face_register_exist, "Neil"), faceModeTells());
    }

    @Test
    public void theImagesScreenNamesTheRegisteredPerson() throws Exception {
        FacesFoundTest.cameraSeesAFace();
        registerTheFace("image-named@example.org", "Neil");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)).setup().get();

        activity.binding.captionView.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The face picture is handed back as the picker's answer, and faceText is read only once
        // processing is done.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(FacesFoundTest.facePicture())));
        waitFor(() -> !activity.processing);

        assertEquals(activity.getString(R.string.text_menu_face_register_exist, "Neil"), activity.faceText);
    }
}
