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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.feature.FeatureCode;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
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

    /** Read large, from the result screen: the voice button, then a heard "play" reads the text out. */
    @Test
    public void onReadLargeAHeardPlayReadsTheTextOut() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DetailViewActivity activity = DetailViewActivityTest.open("Opening hours\nNine to five", FeatureCode.OCR);
        activity.binding.tvReadDetail.performClick();
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            // ML Kit starts as on a phone (its start-up provider), for the reader's translator.
            Robolectric.setupContentProvider(MlKitInitProvider.class, "tuat.kr.sullivan.mlkitinitprovider");
        }
        ReadDetailActivity reader = Robolectric.buildActivity(ReadDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        reader.binding.ivVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reader.overlayController.view.getVisibility());
        Microphone.hear("play");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, reader.overlayController.view.getVisibility());
        assertEquals("Opening hours\nNine to five", shadowOf(reader.speechPlayer).getLastSpokenText());
    }
}
