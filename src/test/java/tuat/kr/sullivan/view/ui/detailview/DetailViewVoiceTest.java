package tuat.kr.sullivan.view.ui.detailview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;

/** The result screen's voice assistant, in Korean: the voice button, then a heard "save note" saves the result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class DetailViewVoiceTest {

    @Test
    public void aHeardSaveNoteSavesTheResultAsANote() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DetailViewActivity activity = DetailViewActivityTest.open("Opening hours\nNine to five", FeatureCode.OCR);

        activity.nuguTarget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        Microphone.hear("save note");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(activity.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());
        try (Cursor notes = activity.getContentResolver().query(Uri.parse("content://kr.tuat.sullivan/NOTES"), null, null, null, null)) {
            assertEquals(1, notes.getCount());
        }
    }
}
