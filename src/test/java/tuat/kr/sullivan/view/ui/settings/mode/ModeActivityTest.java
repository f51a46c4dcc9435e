/*
 * Each test drives the mode editor through Robolectric the way a user reaches it. start() taps the
 * modes row of the settings list and answers the editor's tips dialog, and saveOnBack() accepts
 * the save question that back raises. mainTabs() then builds a fresh main screen and reads the
 * feature codes off its tabs, so every check of a saved edit goes through what the main screen
 * shows. The default shared-preferences file is the state the editor, the settings screen and the
 * main screen share within a test.
 */
package tuat.kr.sullivan.view.ui.settings.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.ModeAdapter;
import app.adapter.SwipeCallback;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.model.MenuModel;
import app.model.ModeModel;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * The mode editor, opened from the settings as the settings screen opens it; what it saves is
 * what the main screen's tabs show.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeActivityTest {

    /**
     * Robolectric's application context; every preference read and write in these tests goes
     * through it, so all activities see one store.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the editor from the settings' modes entry, and answers its first tips dialog. */
    private static ModeActivity start() {
        // The default preferences file (package name plus "_preferences") gets a signed-in flag
        // and English before any screen is built; commit writes synchronously, so the values are
        // there when the settings screen reads them.
        app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("language", "en").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app(), SettingsActivity.class)).setup().get();
        // Draining the main looper lets the preference fragment attach and bind its rows before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((androidx.preference.PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings)).getListView();
        // Until it is measured and laid out, a RecyclerView here has no child views, so the
        // settings rows are laid out in a tall 600 by 4000 box to bind them.
        layOut(rows);
        boolean tapped = false;
        // Rows are matched by title text against the modes entry's string resource rather than by
        // position; tapped keeps the click's result, so it stays false when no title matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(android.R.id.title);
            if (title != null && settings.getString(R.string.text_menu_settings_category_03).equals(title.getText().toString())) {
                tapped = rows.getChildAt(i).performClick();
            }
        }
        assertTrue(tapped);
        // The tap only records the intent in Robolectric; the editor is then built from that
        // recorded intent, so it gets whatever extras the settings screen put in it.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ModeActivity.class.getName(), opened.getComponent().getClassName());

        ModeActivity activity = Robolectric.buildActivity(ModeActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor shows a tips dialog as it opens; it is accepted and dismissed so it no longer
        // stands over the editor when the test starts tapping rows.
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tips);
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tips.dismiss();
        // Without this layout pass findViewHolderForAdapterPosition finds no holders for the rows
        // the tests tap.
        layOut(activity.binding.recyclerView);
        return activity;
    }

    private static void layOut(RecyclerView list) {
        TestSupport.layOut(list, 600, 4000);
    }

    private static ModeAdapter.ModeViewHolder holder(ModeActivity activity, int position) {
        // Returns null for a position with no bound view, so callers depend on the layout done in
        // start().
        return (ModeAdapter.ModeViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Back, and yes to saving. */
    private static void saveOnBack(ModeActivity activity) {
        // Back raises the save question as an AppCompat dialog, which is why ShadowDialog, not
        // ShadowAlertDialog, is used to find it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog save = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor finishing after the positive answer shows the save path ran to its end.
        assertTrue(activity.isFinishing());
    }

    private static List<FeatureCode> mainTabs() {
        // A new main screen reads the saved modes as it is created, so building one after each
        // save is how the tests see what was stored.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        // If speech set-up has not reported yet, the shadow's init listener is called with SUCCESS
        // by hand; the tabs are read only after this and a further looper idle.
        if (!main.ttsReady) {
            shadowOf(main.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.binding.tabLayout;
        List<FeatureCode> codes = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Only tabs tagged with a MenuModel count; their detectType values are collected in
            // tab order, which the move test relies on.
            if (tabs.getTabAt(i).getTag() instanceof MenuModel) {
                codes.add(((MenuModel) tabs.getTabAt(i).getTag()).detectType);
            }
        }
        return codes;
    }

    /** In Korean, with the microphone allowed: the voice button hides under the overlay while it listens. */
    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonHidesUnderTheOverlayWhileItListens() {
        // The test is about listening, so the microphone permission is granted before the screen
        // is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ModeActivity activity = Robolectric.buildActivity(ModeActivity.class, new Intent(app(), ModeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // While it listens the overlay is visible and the voice button gone; the two swap back
        // once speech arrives.
        activity.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(View.GONE, activity.binding.voiceButton.getVisibility());

        // The phrase is delivered as a recognised result; after the idle the overlay is gone and
        // the button back.
        Microphone.hear("안녕");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.voiceButton.getVisibility());
    }

    @Test
    public void twoModesUncheckedAndOneMovedThenSavedChangeTheMainScreensTabs() {
        ModeActivity activity = start();
        List<ModeModel> modes = activity.modeAdapter.modes;
        // Codes of positions 1 to 4 are kept before any change, because the adapter's list is
        // reordered in place.
        FeatureCode second = modes.get(1).detectType;
        FeatureCode third = modes.get(2).detectType;
        FeatureCode fourth = modes.get(3).detectType;
        FeatureCode fifth = modes.get(4).detectType;
        // Precondition: the second mode is a tab before editing, so its absence later is caused by
        // the edit.
        assertTrue(mainTabs().contains(second));

        // Tapping the check boxes of rows 1 and 2 unchecks both modes.
        holder(activity, 1).binding.checkBox.performClick();
        holder(activity, 2).binding.checkBox.performClick();
        assertFalse(modes.get(1).isEnable);
        // The fifth mode is dragged one place up, over the fourth.
        new SwipeCallback(activity.modeAdapter).onMove(activity.binding.recyclerView, holder(activity, 4), holder(activity, 3));
        // After the move the fifth code sits at index 3 and the fourth at index 4.
        assertEquals(fifth, modes.get(3).detectType);
        assertTrue(activity.modeChanged);

        saveOnBack(activity);

        List<FeatureCode> tabs = mainTabs();
        assertFalse(tabs.contains(second));
        assertFalse(tabs.contains(third));
        // indexOf gives -1 for a missing code, so the first check proves the fifth mode is a tab
        // at all; with it present, a missing fourth (-1) also fails the comparison.
        assertTrue(tabs.indexOf(fifth) >= 0 && tabs.indexOf(fifth) < tabs.indexOf(fourth));
    }

    @Test
    public void resetRestoresTheDefaultList() {
        ModeActivity activity = start();
        // The default order, kept before editing so the second mode can be looked for after the
        // reset.
        List<FeatureCode> before = new ArrayList<>();
        for (ModeModel mode : activity.modeAdapter.modes) {
            before.add(mode.detectType);
        }
        holder(activity, 1).binding.checkBox.performClick();
        saveOnBack(activity);
        // First round: the second mode is unchecked and saved, so the reset has something to undo.
        assertFalse(mainTabs().contains(before.get(1)));

        // A second editor, opened through the settings again, loads the list the first one saved.
        activity = start();
        // RoboMenuItem carries the reset id to onOptionsItemSelected without inflating a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mReset));
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reset.dismiss();
        // After the confirmed reset every mode in the list is enabled.
        for (ModeModel mode : activity.modeAdapter.modes) {
            assertTrue(mode.isEnable);
        }
        saveOnBack(activity);

        assertTrue(mainTabs().contains(before.get(1)));
        // visible_mode holds the saved list as comma-separated codes; after the reset it must
        // equal this exact string, order included.
        assertEquals("00,16,01,04,02,08,06,07,13,20", app().getSharedPreferences(app().getPackageName() + "_preferences",
                Context.MODE_PRIVATE).getString("visible_mode", ""));
    }

    /** In a language without mode 4, neither the saved list as the editor opens it nor the reset list offers mode 4. */
    @Test
    public void resetLeavesOutModeFourInALanguageWithoutIt() {
        // start() is used for its sign-in, preferences and intent; the language is switched only
        // after it.
        ModeActivity first = start();
        app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("language", "ru").commit();
        // A second editor built from the same intent reads the new language as it opens, without
        // passing through settings.
        ModeActivity activity = Robolectric.buildActivity(ModeActivity.class, first.getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (ModeModel mode : activity.modeAdapter.modes) {
            assertNotEquals(AppUtils.toDetectType(4), mode.detectType);
        }
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mReset));
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The non-empty check keeps the loop below from passing on an empty list.
        assertFalse(activity.modeAdapter.modes.isEmpty());
        for (ModeModel mode : activity.modeAdapter.modes) {
            assertNotEquals(AppUtils.toDetectType(4), mode.detectType);
        }
    }
}
