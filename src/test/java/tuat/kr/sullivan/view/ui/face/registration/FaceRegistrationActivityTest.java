/*
 * Drives the face registration screen under Robolectric against a local server and a fixed camera
 * picture. It checks that registered people are listed, that a repeated name is added as a new
 * person after confirmation, that nothing is photographed with face recognition off, that too few
 * photos or an empty name are refused, and that the screen speaks when opened for voice. The class
 * setup starts the server and writes the picture, and publishes both through system properties.
 * Each test signs in, then calls open, takePhotos and register in that order, polling with waitFor
 * because photos are saved and sent on other threads.
 */
package tuat.kr.sullivan.view.ui.face.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.google.mlkit.vision.face.Face;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.camera.CameraImage;
import standin.server.StandInServer;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Registering a face with the camera, opened from the registered faces: three photos, a name, and
 * the person is listed; too few photos or no name are refused with their messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowStartingActivity.class)
public class FaceRegistrationActivityTest {
    /**
     * Shared by every test of the class: started once in start, stopped once in stop.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The sullivan.server property is set only after the server has started, so it holds the
        // address the server actually serves on.
        server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
        // A 40 by 30 picture with a 20 by 20 square filled from (10, 5) to (30, 25). The refusal
        // test later gives that same box as a detected face's bounds, and expects 40 as the
        // overlay's image width.
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        picture.getGraphics().fillRect(10, 5, 20, 20);
        // A temporary file removed when the JVM exits, so repeated runs leave no pictures behind.
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(picture, "png", file);
        // CameraImage.PROPERTY names the file the camera serves as its frames and photos.
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
    }

    @AfterClass
    public static void stop() {
        // Both properties are cleared so later test classes in the same JVM do not read this
        // server or picture.
        server.stop();
        System.clearProperty("sullivan.server");
        System.clearProperty(CameraImage.PROPERTY);
    }

    /** A signed-in member (ML Kit started as on a phone) whose camera may be used. */
    private static void signIn(String email) throws Exception {
        // Signs in with a session created on this class's server, with the app language set to
        // English.
        TestSupport.signedIn(StandInSignIn.session(server, email, "Member"), "en");
        // The camera permission is granted up front, so the screen can start its camera without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // The photos go to the device's shared storage, which Robolectric has none of by default.
        ShadowEnvironment.addExternalDir("storage");
    }

    /**
     * Each round sleeps 25 ms of real time for the background threads, then advances the paused
     * main looper by 100 ms so their posted callbacks run. 2400 rounds of 25 ms give the minute.
     * The final assertion fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to a minute: the photos are written and sent on other threads, slow on a loaded machine.
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The registration as the registered faces' add opens it, with its camera running. */
    public static FaceRegistrationActivity open(SKFaceActivity faces) throws Exception {
        // Robolectric records the intent the add item starts instead of launching it. The activity
        // is then built from that same intent, so it gets whatever extras the face list sends.
        shadowOf(faces).clickMenuItem(R.id.mAdd);
        Intent intent = shadowOf(faces).getNextStartedActivityForResult().intent;
        FaceRegistrationActivity activity = Robolectric.buildActivity(FaceRegistrationActivity.class, intent).setup().get();
        // mCameraBundle is set only once the camera is running, so photos can be taken as soon as
        // open returns.
        waitFor(() -> activity.mCameraBundle != null);
        return activity;
    }

    /**
     * Counts from the photos already held, so the method can be called again on the same screen.
     */
    public static void takePhotos(FaceRegistrationActivity activity, int count) throws Exception {
        int before = activity.mImageFiles.size();
        // Photos are taken one at a time. Each click must finish, with the list grown by one and
        // mIsPending cleared, before the next click. For example, with 2 photos held and count 1,
        // it waits for size 3.
        for (int i = 1; i <= count; i++) {
            activity.mBinding.iconView.performClick();
            int taken = before + i;
            waitFor(() -> activity.mImageFiles.size() == taken && !activity.mIsPending);
        }
    }

    /** The menu's register, the name typed, OK. */
    public static void register(FaceRegistrationActivity activity, String name) {
        // When the screen refuses, for too few photos, it shows a toast and no name dialog. The
        // dialog check then skips the typing and only the looper is idled.
        shadowOf(activity).clickMenuItem(R.id.mRegistration);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            // The dialog's custom view is a FrameLayout whose first child is the name field.
            FrameLayout container = (FrameLayout) shadowOf(dialog).getView();
            ((EditText) container.getChildAt(0)).setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Runs the work the OK click posted, so a refusal toast or the finish is in place when the
        // helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * listed is the number of rows the face list must reach once this person is registered.
     */
    private static void registerPerson(SKFaceActivity faces, String name, int listed) throws Exception {
        FaceRegistrationActivity activity = open(faces);
        takePhotos(activity, 3);
        // The photo list shows one item per photo taken.
        assertEquals(3, activity.mAdapter.getItemCount());
        register(activity, name);
        waitFor(activity::isFinishing);
        // Hands the finished registration's result code and data back to the face list, as the
        // system would. Without it the list is never told to reload.
        shadowOf(faces).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Polled, since the list reloads through the server off the main thread.
        waitFor(() -> faces.faceAdapter.getItemCount() == listed);
    }

    /**
     * Registers two people in turn and checks their order. It then registers a third person under
     * the first name, confirms the duplicate prompt, and expects a third row carrying that name.
     */
    @Test
    public void twoPeopleRegisteredOneAfterTheOtherAreBothListedAndANameRegisteredAlreadyCanBeANewPerson() throws Exception {
        signIn("camera-faces@example.org");
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class).setup().get();
        waitFor(() -> faces.faceAdapter != null);

        registerPerson(faces, "Mina", 1);
        registerPerson(faces, "Joon", 2);
        assertEquals("Mina", faces.faceAdapter.faces.get(0).getTag());
        assertEquals("Joon", faces.faceAdapter.faces.get(1).getTag());

        FaceRegistrationActivity activity = open(faces);
        takePhotos(activity, 3);
        register(activity, "Mina");
        // The duplicate prompt names the repeated name. Its OK goes ahead and registers a new
        // person.
        android.app.AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.text_face_duplicated_content, "Mina"), shadowOf(asked).getMessage().toString());
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        shadowOf(faces).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        waitFor(() -> faces.faceAdapter.getItemCount() == 3);
        assertEquals("Mina", faces.faceAdapter.faces.get(2).getTag());
    }

    @Test
    public void withFaceRecognitionOffInTheSettingsNoPhotoIsTaken() throws Exception {
        signIn("camera-off@example.org");
        // The setting is turned off before any screen is built, so both screens read it when
        // created.
        TestSupport.preferences().edit().putBoolean("use_face_recognition", false).commit();
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        FaceRegistrationActivity activity = open(faces);

        activity.mBinding.iconView.performClick();
        // Two seconds of looper time lets any delayed capture work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // mImageFiles may still be null when no photo was ever taken.
        assertTrue(activity.mImageFiles == null || activity.mImageFiles.isEmpty());
        assertTrue(!activity.mIsPending);
        assertEquals(activity.getString(R.string.text_notify_no_use_face_recognition), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooFewPhotosOrAnEmptyNameAreRefusedWithTheirMessages() throws Exception {
        signIn("camera-refused@example.org");
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        FaceRegistrationActivity activity = open(faces);
        // The camera's frames go through the face analyzer, which sizes the overlay to them.
        waitFor(() -> activity.mBinding.overlay.getImageWidth() == 40);
        // The picture holds no face; a face the detector reports is boxed on the overlay.
        java.lang.reflect.Constructor<Face> found = Face.class.getDeclaredConstructor(Rect.class);
        found.setAccessible(true);
        // Passing the face to the analyzer's success callback stands for a detector result, and
        // adds one box to the overlay.
        activity.mFaceAnalyzer.onSuccess(java.util.Collections.singletonList(found.newInstance(new Rect(10, 5, 30, 25))), activity.mBinding.overlay);
        assertEquals(1, activity.mBinding.overlay.graphics.size());
        // Drawing the box on an 80 by 60 canvas must complete without throwing.
        activity.mBinding.overlay.graphics.get(0).draw(new Canvas(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));

        // A picture picked in the gallery is checked for a face first: this one holds none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The gallery button starts a picker for a result, which Robolectric records. The result
        // is then fed back with the camera picture's file URI.
        activity.mBinding.galleryButton.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(System.getProperty(CameraImage.PROPERTY)))));
        // The picked picture holds no face, so the not-found toast shows and no photo is kept.
        waitFor(() -> activity.getString(R.string.text_face_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.mImageFiles.size());

        // Two photos are one short of the three required, so register shows the under-number toast
        // with 3 and no dialog.
        takePhotos(activity, 2);
        register(activity, "Mina");
        assertEquals(activity.getString(R.string.text_face_under_number, 3), ShadowToast.getTextOfLatestToast());

        // The third photo meets the count. The empty name is then refused with the hint toast, and
        // the screen stays open.
        takePhotos(activity, 1);
        register(activity, "");
        assertEquals(activity.getString(R.string.text_menu_face_register_name_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // Back asks whether to stop; OK deletes the photos taken and closes.
        java.util.List<File> photos = new java.util.ArrayList<>(activity.mImageFiles);
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(!photos.get(0).exists());
    }

    @Test
    @Config(qualifiers = "ko")
    public void openedToRegisterByVoiceItSaysWhatToDo() throws Exception {
        // Signs in with Korean as the app language, matching the ko qualifier. The microphone is
        // allowed as well as the camera.
        TestSupport.signedIn(StandInSignIn.session(server, "camera-voice@example.org", "Member"), "ko");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", Manifest.permission.RECORD_AUDIO);
        // data2 set to true opens the registration in its voice mode, without going through the
        // face list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRegistrationActivity.class).putExtra("data2", true);
        FaceRegistrationActivity activity = Robolectric.buildActivity(FaceRegistrationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's speech engine does not report initialisation by itself. The test calls its
        // listener with SUCCESS, and the screen then speaks its start prompt.
        shadowOf(activity.speechEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(activity.getString(R.string.text_face_voice_start), shadowOf(activity.speechEngine).getLastSpokenText());
    }
}
