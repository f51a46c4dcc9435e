/*
 * Runs the result screen and the read-large screen under a Korean locale with the microphone
 * permission granted, building the result through DetailViewActivityTest.open. Each voice test
 * taps a voice control and idles the main looper so the overlay shows. It then feeds a phrase
 * through Microphone.hear, idles again, and checks that the overlay is gone and that the heard
 * command took effect. Speech output is checked by firing the shadowed TextToSpeech's init
 * listener by hand and reading its last spoken text.
 */
package tuat.kr.sullivan.view.ui.detailview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * The result screen's voice assistant, in Korean: the voice button, then a heard "save note" saves the
 * result; on read large, a heard "play" reads the text out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class DetailViewVoiceTest {

    @Test
    public void aHeardSaveNoteSavesTheResultAsANote() throws Exception {
        // The permission is granted before the activity is built, because the voice control is
        // tapped right after start-up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DetailViewActivity activity = DetailViewActivityTest.open("Opening hours\nNine to five", FeatureCode.OCR);

        activity.nuguTarget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        // The phrase is handled on the main looper, so its effects only show after the following
        // idle.
        Microphone.hear("save note");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(activity.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());
        try (Cursor notes = activity.getContentResolver().query(Uri.parse("content://kr.tuat.sullivan/NOTES"), null, null, null, null)) {
            // One row after a single heard command, the same as one tap on save.
            assertEquals(1, notes.getCount());
        }
    }

    /** Read large, from the result screen: the voice button, then a heard "play" reads the text out. */
    @Test
    public void onReadLargeAHeardPlayReadsTheTextOut() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DetailViewActivity activity = DetailViewActivityTest.open("Opening hours\nNine to five", FeatureCode.OCR);
        // The read-large screen is reached by the same tap as in DetailViewActivityTest and built
        // from the intent it started.
        activity.binding.tvReadDetail.performClick();
        // ML Kit started as on a phone (its start-up provider), for the reader's translator.
        TestSupport.startMlKit();
        ReadDetailActivity reader = Robolectric.buildActivity(ReadDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        reader.binding.ivVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reader.overlayController.view.getVisibility());
        Microphone.hear("play");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, reader.overlayController.view.getVisibility());
        shadowOf(reader.speechPlayer).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Opening hours\nNine to five", shadowOf(reader.speechPlayer).getLastSpokenText());
    }

    /** With the voice assistant on, a tapped result is read with its parentheses as pauses. */
    @Test
    public void aTappedResultIsReadAloudWithItsParenthesesSpaced() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The language preference is committed before open, so the screen starts with it already
        // in place.
        TestSupport.preferences().edit().putString("language", "ko").commit();
        DetailViewActivity activity = DetailViewActivityTest.open("Bus (7016)", FeatureCode.OCR);
        // The pager is measured and laid out at 480 by 800 so that its page views exist and
        // findViewById can reach llText.
        TestSupport.layOut(activity.binding.viewPager, 480, 800);

        activity.binding.viewPager.findViewById(R.id.llText).performClick();
        shadowOf(activity.speechEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Each parenthesis is read as a space. "Bus (7016)" becomes "Bus  7016 ": two spaces
        // between the words and one at the end.
        assertEquals("Bus  7016 ", shadowOf(activity.speechEngine).getLastSpokenText());
    }
}
