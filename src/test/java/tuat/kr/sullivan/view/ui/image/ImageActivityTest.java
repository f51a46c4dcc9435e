/*
 * Runs ImageActivity with native graphics so that real pictures are decoded: a signed-in English
 * user, ML Kit started through startMlKit, and the speech engine reported ready by hand. pick taps
 * the caption view, checks that the system picker was asked for, and feeds back a result; the
 * tests then poll processing until the caption arrives. They check the caption text, which views
 * show, what was spoken, saving the result as a note once, and sharing it through a chooser.
 */
package tuat.kr.sullivan.view.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.awt.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;

/**
 * The images screen: a picture chosen in the system picker is described by the in-process
 * stand-in server, shown and read out; a cancelled picker leaves the screen empty.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest extends TestSupport {
    /**
     * Login, language and a session from StandInSignIn are written before the activity is built,
     * so it starts as a signed-in English user.
     */
    private static ImageActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        preferences().edit().putBoolean("login", true).putString("language", "en")
                .putString("session", StandInSignIn.session(server, "image@example.org", "Tester")).commit();
        startMlKit();
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, new Intent(app, ImageActivity.class)).setup().get();
        // Calls the engine's registered init listener with SUCCESS, as a ready engine would, so
        // the activity may speak before any test picks a picture.
        shadowOf(activity.speechEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return activity;
    }

    /** A solid picture of the given size and colour, as a file the picker hands back. */
    private static Uri picture(int width, int height, Color color) throws Exception {
        // solidPicture from TestSupport writes the picture to a file, and the picker hands back
        // its file URI.
        return Uri.fromFile(solidPicture(color, width, height));
    }

    /** A tap on the pick button opens the system picker, which answers with the result given. */
    private static void pick(ImageActivity activity, int resultCode, Uri uri) {
        activity.binding.captionView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // A cancelled pick passes null as the result intent, while any other pick wraps the URI as
        // the intent's data.
        shadowOf(activity).receiveResult(request.intent, resultCode, uri == null ? null : new Intent().setData(uri));
    }

    @Test
    public void eachPickedPictureGetsItsOwnCaption() throws Exception {
        ImageActivity activity = start();

        pick(activity, Activity.RESULT_OK, picture(64, 48, Color.RED));
        // processing is already true when the result returns, so the caption is produced
        // asynchronously and must be polled for.
        assertTrue(activity.processing);
        waitFor(() -> !activity.processing);
        // The caption gives the size as width by height and names the main colour: 64 by 48 for
        // the red picture, 30 by 90 for the blue one.
        String red = "A picture of 64 by 48 pixels, mostly red.";
        assertEquals(red, activity.binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Only the start is compared, since the spoken text begins with the caption but may
        // continue after it.
        assertTrue(shadowOf(activity.speechEngine).getLastSpokenText().startsWith(red));

        // A second pick on the same screen must replace the first caption, not add to it.
        pick(activity, Activity.RESULT_OK, picture(30, 90, Color.BLUE));
        waitFor(() -> !activity.processing);
        String blue = "A picture of 30 by 90 pixels, mostly blue.";
        assertEquals(blue, activity.binding.titleView.getText().toString());
        assertTrue(shadowOf(activity.speechEngine).getLastSpokenText().startsWith(blue));
    }

    @Test
    public void cancelledPickerLeavesTheScreenEmpty() throws Exception {
        ImageActivity activity = start();

        pick(activity, Activity.RESULT_CANCELED, null);

        assertFalse(activity.processing);
        assertEquals(View.GONE, activity.binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.subtitleView.getVisibility());
        assertEquals(activity.getString(R.string.text_image_empty), activity.binding.subtitleView.getText().toString());
        assertEquals(activity.getString(R.string.text_image_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultIsSavedAsANoteOnceAndShared() throws Exception {
        ImageActivity activity = start();
        pick(activity, Activity.RESULT_OK, picture(20, 20, Color.WHITE));
        waitFor(() -> !activity.processing);
        // The whole result is read back for later checks; its first line becomes the note title.
        String result = activity.resultText();
        assertTrue(result.startsWith("A picture of 20 by 20 pixels"));

        // The first tap saves a note found again by its full result text; the second tap finds
        // that entry and only reports that it exists.
        activity.binding.infoView.performClick();
        assertEquals(activity.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());
        assertEquals(result.split("\n")[0], activity.viewModel.preferences.findEntry(result).title);
        activity.binding.infoView.performClick();
        assertEquals(activity.getString(R.string.text_image_note_exist), ShadowToast.getTextOfLatestToast());

        activity.binding.noteView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that inner intent
        // carries the result as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(result, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
