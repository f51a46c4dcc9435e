package tuat.kr.sullivan.view.ui.read.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;

/**
 * Read large's translation: the language of the text told apart when the source is "auto", and the
 * target chosen in the language picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadDetailActivityTest {
    private static final String TEXT = "The museum opens at nine in the morning and closes at five in the evening every day.";

    private ReadDetailActivity reader;

    @Before
    public void open() {
        // ML Kit started as on a phone (its start-up provider), for the translator.
        TestSupport.startMlKit();
        Context app = RuntimeEnvironment.getApplication();
        reader = Robolectric.buildActivity(ReadDetailActivity.class,
                new Intent(app, ReadDetailActivity.class).putExtra("data1", TEXT)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textAlreadyInTheTargetLanguageIsShownAsItIs() {
        // The source is "auto" and the target the device's language (English) until one is chosen.
        reader.findViewById(R.id.ivTranslate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(reader.getString(R.string.text_translation_same_language), ShadowToast.getTextOfLatestToast());
        assertEquals(TEXT, reader.binding.tvContent.getText().toString());
        assertEquals(View.VISIBLE, reader.binding.bookmarkView.getVisibility());
    }

    @Test
    public void languageFoundInThePickerBecomesTheTarget() {
        reader.binding.tvTarget.performClick();
        assertEquals(View.VISIBLE, reader.binding.functionLayout.getVisibility());
        reader.binding.searchView.setQuery("korean", false);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = reader.binding.languageRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        reader.findViewById(R.id.btnSave).performClick();

        assertEquals("ko", reader.viewModel.preferences.getTranslateTo());
        assertEquals(View.GONE, reader.binding.functionLayout.getVisibility());
    }

    /** In Korean, with the microphone allowed: the voice overlay shows over the screen and the loading cover goes. */
    @Test
    @Config(qualifiers = "ko")
    public void theVoiceOverlayHidesTheLoadingCover() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        reader = Robolectric.buildActivity(ReadDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReadDetailActivity.class).putExtra("data1", TEXT)).setup().get();
        reader.binding.loadingView.setVisibility(View.VISIBLE);

        reader.binding.nuguButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, reader.overlayController.view.getVisibility());
        assertEquals(View.GONE, reader.binding.loadingView.getVisibility());
    }
}
