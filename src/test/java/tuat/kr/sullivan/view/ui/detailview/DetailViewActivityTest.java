/*
 * Drives the result screen in Robolectric. open writes a small white JPEG to a temporary file,
 * hands it with the text and the mode's code to DetailViewActivity, and idles the main looper so
 * that work posted during start-up has run before a test clicks. Each test then taps one control
 * and checks one of these: the toast the screen showed, the rows in the notes provider, the next
 * started activity or the pager's page count. The voice tests of the same package reuse open.
 */
package tuat.kr.sullivan.view.ui.detailview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureCode;
import app.model.CaptureModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * The result screen as the main screen opens it (data1 the result with its photo, data2 the mode):
 * save as a note, read large, and a result without a photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailViewActivityTest {
    /**
     * Content URI of the notes table; the tests read it back through the activity's content
     * resolver to see what a save wrote.
     */
    private static final Uri NOTES = Uri.parse("content://kr.tuat.sullivan/NOTES");

    /**
     * Builds the activity through create, start and resume. data1 is a CaptureModel whose last
     * field is the photo's path, and data2 is the mode's code. An empty text gives a result in
     * which nothing was found.
     */
    static DetailViewActivity open(String text, FeatureCode mode) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        File file = File.createTempFile("photo", ".jpg");
        // deleteOnExit removes the photo only when the JVM ends, so the path stays readable for
        // the whole test.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailViewActivity.class)
                .putExtra("data1", new CaptureModel(text, "", "", file.getAbsolutePath()))
                .putExtra("data2", mode.code);
        DetailViewActivity activity = Robolectric.buildActivity(DetailViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void resultSavedAsANoteAppearsInTheNotesProvider() throws Exception {
        // Two lines of text: the saved note's title is checked to be the first line only, and its
        // content the whole text with the newline kept.
        DetailViewActivity activity = open("Opening hours\nNine to five", FeatureCode.OCR);

        activity.binding.tvNoteSave.performClick();

        assertEquals(activity.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());
        // Exactly one row after one save; try-with-resources closes the cursor even when an
        // assertion fails.
        try (Cursor notes = activity.getContentResolver().query(NOTES, null, null, null, null)) {
            assertEquals(1, notes.getCount());
            notes.moveToFirst();
            assertEquals("Opening hours", notes.getString(notes.getColumnIndexOrThrow("TITLE")));
            assertEquals("Opening hours\nNine to five", notes.getString(notes.getColumnIndexOrThrow("CONTENT")));
        }
        // The same text again is not stored twice.
        activity.binding.tvNoteSave.performClick();
        assertEquals(activity.getString(R.string.text_save_note_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readLargeOpensWithTheTextAndReadsItOut() throws Exception {
        DetailViewActivity activity = open("Opening hours\nNine to five", FeatureCode.OCR);

        activity.binding.tvReadDetail.performClick();

        // The started intent is read before the reader exists. The reader is then built from that
        // same intent, so the text reaches it only through what the result screen put in the
        // intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // ML Kit started as on a phone (its start-up provider), for the reader's translator.
        TestSupport.startMlKit();
        assertEquals(ReadDetailActivity.class.getName(), started.getComponent().getClassName());
        ReadDetailActivity reader = Robolectric.buildActivity(ReadDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Opening hours\nNine to five", reader.binding.tvContent.getText().toString());

        reader.binding.ivPlay.performClick();
        // The shadowed TextToSpeech does not initialise by itself. Firing its init listener with
        // SUCCESS after the play tap is what lets the spoken text be checked.
        shadowOf(reader.speechPlayer).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("Opening hours\nNine to five", shadowOf(reader.speechPlayer).getLastSpokenText());
    }

    @Test
    public void nothingFoundIsNotSavedAsANote() throws Exception {
        // An empty text is the case where nothing was recognised; saving it gives the empty toast
        // instead of a note.
        DetailViewActivity activity = open("", FeatureCode.OCR);

        activity.binding.tvNoteSave.performClick();

        assertEquals(activity.getString(R.string.text_save_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureAgainIsRefusedWithoutANetworkOrWithFaceRecognitionOff() throws Exception {
        DetailViewActivity activity = open("Opening hours", FeatureCode.OCR);

        // No network has been turned on at this point, so the capture is refused and the pager
        // keeps its single page.
        activity.binding.tvCapture.performClick();

        assertEquals(activity.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.pagerAdapter.getItemCount());

        // The second case turns the network on, so that the refusal comes from the
        // face-recognition preference written next and not from the missing network. The
        // preference is committed before the FACE screen is opened.
        TestSupport.online();
        TestSupport.preferences().edit().putBoolean("use_face_recognition", false).commit();
        DetailViewActivity faces = open("", FeatureCode.FACE);

        faces.binding.tvCapture.performClick();

        assertEquals(faces.getString(R.string.text_notify_no_use_face_recognition), ShadowToast.getTextOfLatestToast());
        assertEquals(1, faces.pagerAdapter.getItemCount());
    }

    @Test
    public void resultWithoutAPhotoEndsTheScreen() {
        // Built directly rather than through open, with an empty photo path. setup alone already
        // finishes the screen and shows the error toast, with no looper idle needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailViewActivity.class)
                .putExtra("data1", new CaptureModel("text", "", "", ""))
                .putExtra("data2", FeatureCode.OCR.code);
        DetailViewActivity activity = Robolectric.buildActivity(DetailViewActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.error_result), ShadowToast.getTextOfLatestToast());
    }
}
