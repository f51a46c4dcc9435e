/*
 * Tests face detection on the face.jpg test resource. facePicture and cameraSeesAFace are shared
 * helpers that FacesNamedTest also calls. The second one sets CameraImage's system property to the
 * picture's path, so the camera screens started after it see that picture. The server, sign-in,
 * waitFor and solidPicture come from TestSupport, and ShadowStartingActivity is installed for
 * every test.
 */
package tuat.kr.sullivan.view.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.awt.Color;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureCode;
import standin.camera.CameraImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.main.CameraModesTest;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * A face in a picture (a crop of the public-domain astronaut portrait that Debian's python3-skimage
 * ships), found by the face detector: the main screen's face mode tells where it lies, the face
 * registration takes the picture from the gallery, and the images screen asks about the face.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowStartingActivity.class)
public class FacesFoundTest extends TestSupport {

    /** The face picture (test resources), as a file. */
    public static File facePicture() throws Exception {
        // Resolved through a URI to a File, so the resource must lie in a directory on the
        // classpath and not inside a jar.
        return new File(FacesFoundTest.class.getResource("/face.jpg").toURI());
    }

    /** Points the stand-in camera at the face picture. */
    public static void cameraSeesAFace() throws Exception {
        // A system property, so it must be set before the camera screen starts. Nothing here
        // clears it, so it stays set for later tests in the same JVM.
        System.setProperty(CameraImage.PROPERTY, facePicture().getAbsolutePath());
    }

    @Test
    public void theFaceModeTellsThatTheFaceIsInTheMiddle() throws Exception {
        cameraSeesAFace();
        MainActivity activity = CameraModesTest.start(FeatureCode.FACE);

        String centre = activity.getString(R.string.text_face_position_center);
        // Detection runs asynchronously, so the test waits for the subtitle to show the centre
        // message rather than checking once.
        waitFor(() -> centre.equals(activity.binding.subtitleText.getText().toString()));
        assertTrue(activity.isFaceMode);
    }

    @Test
    public void theRegistrationTakesAGalleryPhotoWithAFace() throws Exception {
        signedIn(StandInSignIn.session(server, "gallery-face@example.org", "Member"), "en");
        // The camera and image-reading permissions are both granted before the faces list is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        // The add menu starts the registration for a result, and that intent is used to build the
        // registration screen.
        shadowOf(faces).clickMenuItem(R.id.mAdd);
        FaceRegistrationActivity activity = Robolectric.buildActivity(FaceRegistrationActivity.class,
                shadowOf(faces).getNextStartedActivityForResult().intent).setup().get();

        activity.mBinding.galleryButton.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery's answer carries the picture as the intent's data URI.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(facePicture())));

        // The toast formats the count of photos taken; one is expected after a single pick.
        String taken = activity.getString(R.string.text_face_captured, 1);
        waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.mImageFiles.size());
    }

    /** The images screen's picker answers with this picture; returns the face kind's presence in recogType once done. */
    private static boolean facesAskedAbout(ImageActivity activity, File picture) throws Exception {
        // Tapping the caption view starts a picker for a result; the picker's answer is the given
        // picture.
        activity.binding.captionView.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The result is read only once processing has gone back to false.
        waitFor(() -> !activity.processing);
        return activity.recogType.contains("1");
    }

    @Test
    public void theImagesScreenAsksAboutTheFaceOnlyForAPictureWithOne() throws Exception {
        signedIn(StandInSignIn.session(server, "image-face@example.org", "Member"), "en");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)).setup().get();

        assertTrue(facesAskedAbout(activity, facePicture()));
        // The same activity is reused for both pictures. The face picture puts the face kind into
        // recogType, and a plain grey 128 by 128 picture must leave it out afterwards.
        assertFalse(facesAskedAbout(activity, solidPicture(Color.GRAY, 128, 128)));
    }
}
