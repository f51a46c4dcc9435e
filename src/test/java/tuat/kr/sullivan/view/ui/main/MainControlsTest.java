/*
 * Exercises MainActivity's lifecycle around the screens it launches. start builds a signed-in main
 * screen in English with a fixed set of visible modes. opened takes the launched intent, then
 * pauses and stops the main screen as leaving it would. back hands the launched screen's result
 * code and data to the main screen, then restarts and resumes it. Each test builds the launched
 * screen itself from the captured intent and drives it through its own views. It then checks that
 * the main screen came back with the right camera task, button label or photo thumbnail. The
 * gallery tests register a content provider under MediaStore.AUTHORITY whose static files map
 * holds the pictures.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.HelpMenuAdapter3;
import app.feature.FeatureCode;
import app.feature.RecognitionType;
import app.feature.UiAction;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivityTest;

/**
 * The main screen's controls: the camera after a result screen, a function button's option
 * picker, and the photo button with the gallery, each used as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainControlsTest extends TestSupport {

    /** The main screen of a signed-in member, camera allowed, speech ready, in a mode chosen by its tab. */
    static ActivityController<MainActivity> start(FeatureCode mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every preference is committed before the activity is built, so the login flag, language
        // "en", the visible_mode list and a session for the test server are in place when it
        // starts.
        preferences().edit().putBoolean("login", true).putString("language", "en").putString("visible_mode", "00,01,08,13,20")
                .putString("session", StandInSignIn.session(server, "controls@example.org", "Tester")).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        startMlKit();
        // setup runs the activity through create, start and resume. Draining the looper afterwards
        // finishes the work it posted during start-up.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's text-to-speech shadow does not call the init listener by itself, so the
        // test reports a successful init by hand.
        shadowOf(main.get().textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        CameraModesTest.select(main.get(), mode);
        return main;
    }

    /** The screen that the main screen started last (it is left for it: the main screen stops). */
    static Intent opened(ActivityController<MainActivity> main, Class<?> screen) {
        // The intent has to be read before pause and stop. Stopping mirrors the main screen going
        // behind the launched one, so the later restart exercises its real return path.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        main.pause().stop();
        return intent;
    }

    /** The screen has ended with its result: the main screen gets it and comes back. */
    static void back(ActivityController<MainActivity> main, Intent request, Activity screen) {
        // The code and data are whatever the launched screen set with setResult, read from its
        // shadow, so the main screen receives exactly what that screen returned.
        shadowOf(main.get()).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Restart followed by resume replays coming back to the front after a stop; idling then
        // runs the work the return posts.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterAResultScreenTheCameraCapturesAgain() throws Exception {
        // The frame holds the text HELLO WORLD, so an OCR capture has something to put on its
        // result screen.
        CameraModesTest.cameraSees(Color.WHITE, "HELLO WORLD");
        ActivityController<MainActivity> main = start(FeatureCode.OCR);
        // The result screen is launched only after the capture has been processed, which is why
        // the test waits for a started activity.
        main.get().binding.iconImage3.performClick();
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        // The result screen's camera lets go of every use case as it closes, the main screen's too.
        Intent request = opened(main, DetailViewActivity.class);
        // Setting up the result screen and destroying it triggers the release described above. The
        // second capture below then checks that the main screen bound its camera again after back.
        ActivityController<DetailViewActivity> result = Robolectric.buildActivity(DetailViewActivity.class, request).setup();
        shadowOf(Looper.getMainLooper()).idle();
        result.pause().stop().destroy();
        back(main, request, result.get());

        main.get().binding.iconImage3.performClick();

        // The new result screen shows the same text in its llText view, proving the capture after
        // the return really ran.
        assertEquals("HELLO WORLD", CameraModesTest.pageText(CameraModesTest.resultScreen(main.get()), R.id.llText));
    }

    @Test
    public void theExploreKindChosenOnItsButtonRunsAtOnce() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, null);
        ActivityController<MainActivity> main = start(FeatureCode.EXPLORE);
        // The explore mode starts on object recognition before any kind is picked.
        assertEquals(RecognitionType.OBJECT, main.get().captureCategory);

        main.get().binding.avatarImage12.performClick();
        Intent request = opened(main, FunctionActivity.class);
        // The picker learns which function it lists from the data1 extra, set to
        // UiAction.EXPLORE.code.
        assertEquals(UiAction.EXPLORE.code, request.getIntExtra("data1", 0));
        FunctionActivity picker = Robolectric.buildActivity(FunctionActivity.class, request).setup().get();
        // Giving the RecyclerView a 600 by 4000 size makes it bind its rows, so position 1 has a
        // view holder to click.
        TestSupport.layOut(picker.binding.recyclerView, 600, 4000);
        ((HelpMenuAdapter3.HelpMenuHolder) picker.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.rootLayout.performClick();
        back(main, request, picker);

        // Row 1 of the picker matches entry 1 of the function_explore array. Its text becomes the
        // button's content description, the capture category switches to currency, and the
        // currency task is already running.
        String money = main.get().getResources().getStringArray(R.array.function_explore)[1];
        assertEquals(money, main.get().binding.avatarImage12.getContentDescription().toString());
        assertEquals(RecognitionType.CURRENCY, main.get().captureCategory);
        assertTrue(main.get().currentTask instanceof MainActivity.CurrencyDetectionTask);
    }

    /** The device's image store holds one picture (the gallery's); the path saved as the latest picture. */
    private static void onePictureSaved() throws Exception {
        // Writes a 40 by 30 red JPEG at quality 90 to a temp file removed when the JVM exits. The
        // same file is registered as id 1 in the provider's files, and its file URI is stored as
        // recently_photo for the thumbnail.
        File file = File.createTempFile("saved", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GalleryActivityTest.Pictures.files.put(1L, file);
        preferences().edit().putString("recently_photo", Uri.fromFile(file).toString()).commit();
    }

    @Test
    public void thePhotoButtonShowsTheLatestPictureAndTheGalleryDeletesIt() throws Exception {
        // The provider is registered and its files cleared in each test because the map is static
        // and would otherwise carry pictures from one test into the next.
        Robolectric.setupContentProvider(GalleryActivityTest.Pictures.class, MediaStore.AUTHORITY);
        GalleryActivityTest.Pictures.files.clear();
        onePictureSaved();
        ActivityController<MainActivity> main = start(FeatureCode.AI);
        // The thumbnail is set some time after start-up, so the test waits until the photo button
        // holds a bitmap.
        waitFor(() -> main.get().binding.avatarImage13.getDrawable() instanceof BitmapDrawable);

        main.get().binding.avatarImage13.performClick();
        Intent request = opened(main, GalleryActivity.class);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete, this picture, OK: the gallery is empty and closes.
        gallery.binding.btnBack.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the only picture empties the gallery, so it finishes itself, and its result is
        // then handed back to the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gallery.isFinishing());
        back(main, request, gallery);

        // With the picture gone, the photo button falls back to the same GradientDrawable it shows
        // when no picture was ever saved.
        assertTrue(main.get().binding.avatarImage13.getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void theGalleryWithNoPictureClosesAtOnce() throws Exception {
        Robolectric.setupContentProvider(GalleryActivityTest.Pictures.class, MediaStore.AUTHORITY);
        GalleryActivityTest.Pictures.files.clear();
        // With no recently_photo and an empty provider, there is nothing for either the thumbnail
        // or the gallery to show.
        preferences().edit().remove("recently_photo").commit();
        ActivityController<MainActivity> main = start(FeatureCode.AI);
        assertTrue(main.get().binding.avatarImage13.getDrawable() instanceof GradientDrawable);

        main.get().binding.avatarImage13.performClick();
        Intent request = opened(main, GalleryActivity.class);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, request).setup().get();

        // The gallery finishes during its own setup and never builds a pager adapter when there is
        // nothing to page through; the main screen keeps its placeholder.
        assertTrue(gallery.isFinishing());
        assertEquals(null, gallery.pagerAdapter);
        back(main, request, gallery);
        assertTrue(main.get().binding.avatarImage13.getDrawable() instanceof GradientDrawable);
    }
}
