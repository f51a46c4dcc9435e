/*
 * Checks the main screen's voice assistant with a Korean locale, with only the microphone allowed
 * and the member marked as signed in. The test reads the starting mode and its chips, then lets
 * the microphone hear the last tab's label twice: first without the wake word, which must change
 * nothing, then with it. After the command, the change is followed through the view model's
 * selectedMenu, the tab layout, the overlay's chip row, the overlay's visibility and its
 * heard-text view. chips() turns the whole chip row into one string, so both the set of chips and
 * their order are compared in a single assertion.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.TestSupport.preferences;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.feature.FeatureCode;
import app.model.MenuModel;
import standin.voice.Microphone;
import voice.VoiceClient;

/**
 * The voice assistant on the main screen, in Korean with the microphone allowed: the wake word
 * and a mode's name switch to that mode, and the overlay's chips follow the mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class MainVoiceTest {

    /**
     * Each chip's text is followed by '|', so chips "A" and "B" give "A|B|" and an empty row gives
     * "". Every child of the row is cast to TextView.
     */
    private static String chips(MainActivity activity) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < activity.overlayController.chipRow.getChildCount(); i++) {
            texts.append(((TextView) activity.overlayController.chipRow.getChildAt(i)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void theWakeWordAndAModeNameSwitchTheModeAndItsChips() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Committed before the activity is built, so its setup sees a signed-in member.
        preferences().edit().putBoolean("login", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.binding.tabLayout;
        // AI is the mode the screen opens in, and its two chips are checked next.
        assertEquals(FeatureCode.AI, activity.viewModel.selectedMenu.getValue());
        assertEquals("말해줘|AI모드 알려줘|", chips(activity));

        // The last tab's index is the tab count minus one; for example, six tabs put MORE at index
        // 5. The tag check on the next line confirms that this tab really is MORE.
        int more = tabs.getTabCount() - 1;
        assertEquals(FeatureCode.MORE, ((MenuModel) tabs.getTabAt(more).getTag()).detectType);
        // Without the wake word nothing is heard as a command.
        Microphone.hear(tabs.getTabAt(more).getText().toString());
        // Drains anything the heard phrase posted, so the unchanged mode is checked after handling
        // rather than before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeatureCode.AI, activity.viewModel.selectedMenu.getValue());

        Microphone.hear(VoiceClient.WAKE_WORD + " " + tabs.getTabAt(more).getText());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FeatureCode.MORE, activity.viewModel.selectedMenu.getValue());
        assertEquals(more, tabs.getSelectedTabPosition());
        // The chips are replaced by MORE's own entries, in order.
        assertEquals("노트보기|PDF 리더|마이페이지|", chips(activity));
        // Once the command is handled, the overlay view is hidden, yet its heard-text view still
        // holds the phrase.
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertTrue(activity.overlayController.heardText.getText().toString().contains(tabs.getTabAt(more).getText()));
    }
}
