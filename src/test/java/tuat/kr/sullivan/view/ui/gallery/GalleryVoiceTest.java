/*
 * Uses GalleryActivityTest's picture provider and savePicture to list two pictures in a Korean
 * setup with the microphone allowed. It then checks the gallery's voice overlay. Pressing the
 * voice button shows the overlay with three chips and hides the button. A phrase fed through
 * Microphone.hear then closes the overlay, moves the pager from the first picture to the second,
 * and shows the button again.
 */
package tuat.kr.sullivan.view.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.model.MetaTagModel;
import standin.voice.Microphone;
import tuat.kr.sullivan.TestSupport;

/** The gallery's voice assistant, in Korean: the voice button shows its chips over the button, then a heard "next page" pages on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ko")
public class GalleryVoiceTest {

    @Test
    public void aHeardNextPageMovesToTheNextPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The microphone permission is granted before the screen starts, so the voice button can
        // listen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.setupContentProvider(GalleryActivityTest.Pictures.class, MediaStore.AUTHORITY);
        // The picture map is static and shared with GalleryActivityTest, so it is emptied before
        // saving.
        GalleryActivityTest.Pictures.files.clear();
        GalleryActivityTest.savePicture(app, 1, new MetaTagModel("", "", "A red mug on a table.", ""));
        GalleryActivityTest.savePicture(app, 2, new MetaTagModel("", "", "Two people outdoors.", ""));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out so the pager can change pages when the voice command asks for it.
        TestSupport.layOut(activity.binding.pager, 480, 640);
        // The pager starts on item 0, the newest picture, id 2.
        assertEquals(0, activity.binding.pager.getCurrentItem());

        activity.binding.btnVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        // The screen's chips show in the overlay, though the gallery never calls updateChips.
        assertEquals(3, activity.overlayController.chipRow.getChildCount());
        // The voice button hides under the overlay and comes back after the answer.
        assertEquals(View.GONE, activity.binding.btnVoice.getVisibility());
        // Microphone.hear delivers the phrase as recognised speech. Idling then runs the command
        // it triggers and closes the overlay.
        Microphone.hear("next page");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(1, activity.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.btnVoice.getVisibility());
    }
}
