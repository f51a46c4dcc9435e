/*
 * Drives the settings screen and its preference pages under Robolectric, checking what is shown
 * and what ends up in the app's AppConfig. start builds and idles the activity, and page returns
 * the PreferenceFragmentCompat held in R.id.settings. tap finds a row by its title through row and
 * clicks it, idling so that fragment transactions complete. Changes are read back through config,
 * which builds an App component and takes its AppConfig, and through read, which observes a
 * LiveData so that it yields a value. Back first leaves a sub-page for the list, and only then
 * closes the screen and reports a change.
 */
package tuat.kr.sullivan.view.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.repository.AppConfig;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.settings.notification.PrefNotificationFragment;
import tuat.kr.sullivan.view.ui.settings.voice.PrefVoiceFragment;

/**
 * The settings screen as the drawer opens it, with the settings that the app's AppConfig reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Idles after setup so the first preference page is committed into R.id.settings before page()
     * looks it up.
     */
    private static ActivityController<SettingsActivity> start() {
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The page the screen shows now. */
    private static PreferenceFragmentCompat page(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the row of the shown page whose title is the given text. */
    private static void tap(SettingsActivity activity, int titleRes) {
        // Asserting non-null makes a missing title fail here, not as a NullPointerException on the
        // click.
        View row = row(activity, activity.getString(titleRes));
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(SettingsActivity activity, String title) {
        RecyclerView list = page(activity).getListView();
        // Lays the list out 4000 px tall so the page's rows have child views; only laid-out
        // children are searched.
        TestSupport.layOut(list, 600, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(android.R.id.title);
            // Children without an android.R.id.title view are skipped.
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Returns null when no row has that title; callers assert against it.
        return null;
    }

    /** The settings as App's component hands them to the screens. */
    private static AppConfig config() {
        // Each call builds a fresh component, so the assertions pass only if the screen's change
        // was stored where AppConfig reads it.
        return ((App) RuntimeEnvironment.getApplication()).createComponent().repositoryProvider.get();
    }

    private static <T> T read(LiveData<T> value) {
        // A LiveData fed from a source may compute its value only while it is observed, so an
        // empty observer is attached before getValue. That observer is never removed.
        value.observeForever(v -> { });
        return value.getValue();
    }

    @Test
    public void showsTheSettingsGroupsAndOpensTheVoicePage() {
        SettingsActivity activity = start().get();
        assertEquals(activity.getString(R.string.text_menu_settings), activity.getSupportActionBar().getTitle());
        assertNotNull(row(activity, activity.getString(R.string.text_menu_settings_voice)));
        assertNotNull(row(activity, activity.getString(R.string.text_menu_settings_notification)));
        assertNotNull(row(activity, activity.getString(R.string.text_menu_settings_show_message_duration)));

        // Tapping the voice row swaps in PrefVoiceFragment and retitles the action bar to match.
        tap(activity, R.string.text_menu_settings_voice);

        assertTrue(page(activity) instanceof PrefVoiceFragment);
        assertEquals(activity.getString(R.string.text_menu_settings_voice), activity.getSupportActionBar().getTitle());
        assertNotNull(row(activity, activity.getString(R.string.text_menu_settings_category_01)));
        assertNotNull(row(activity, activity.getString(R.string.text_menu_settings_category_alarm)));
        // The stored speed 10 is read as 1.0.
        assertEquals(activity.getString(R.string.text_menu_settings_category_01_content_03, 1.0f),
                ((PrefVoiceFragment) page(activity)).speedPreference.getSummary().toString());
    }

    @Test
    public void turningTheProcessingSoundOffIsStoredDisablesItsNameAndIsReportedOnBack() {
        ActivityController<SettingsActivity> controller = start();
        SettingsActivity activity = controller.get();
        tap(activity, R.string.text_menu_settings_voice);
        PrefVoiceFragment voice = (PrefVoiceFragment) page(activity);
        // The processing sound starts out true before the switch is tapped.
        assertTrue(read(config().getProcessingSound()));

        // One tap on the switch row stores false and disables the sound-name preference as well.
        tap(activity, R.string.text_menu_settings_processing_sound);

        assertFalse(read(config().getProcessingSound()));
        assertFalse(voice.soundNamePreference.isEnabled());
        // Back leaves the voice page for the list, then closes the screen with the changed flag.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof SettingsActivity.SettingsFragment);
        assertEquals(activity.getString(R.string.text_menu_settings), activity.getSupportActionBar().getTitle());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The change is reported as RESULT_OK with a true "result" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void theMessageDurationTakesOneToThirtySeconds() {
        SettingsActivity activity = start().get();
        tap(activity, R.string.text_menu_settings_show_message_duration);
        EditTextPreferenceDialogFragmentCompat dialog = null;
        for (Fragment fragment : page(activity).getParentFragmentManager().getFragments()) {
            if (fragment instanceof EditTextPreferenceDialogFragmentCompat) {
                dialog = (EditTextPreferenceDialogFragmentCompat) fragment;
            }
        }
        assertNotNull(dialog);
        EditText editText = dialog.getDialog().findViewById(android.R.id.edit);

        // 45 is outside 1 to 30: the field is emptied and the range error is shown as a toast.
        editText.setText("45");
        assertEquals("", editText.getText().toString());
        assertEquals(activity.getString(R.string.error_show_duration, 1, 30), ShadowToast.getTextOfLatestToast());

        editText.setText("5");
        // 1 typed before the 5 makes 15, within 1 to 30.
        editText.getText().insert(0, "1");
        assertEquals("15", editText.getText().toString());

        // The value is stored only once the dialog's positive click is delivered; dismissing and
        // idling then let the write settle before it is read.
        editText.setText("12");
        dialog.onClick(dialog.getDialog(), android.content.DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The duration is kept as the string "12", not as a number.
        assertEquals("12", read(config().getShowMessageDuration()));
    }

    @Test
    public void theNotificationEntryOpensTheInAppPageOnAndroidAfter13() {
        // Robolectric runs API 35: past 33 the app shows its own page, not the system's.
        SettingsActivity activity = start().get();
        tap(activity, R.string.text_menu_settings_notification);

        assertTrue(page(activity) instanceof PrefNotificationFragment);
        assertEquals(activity.getString(R.string.text_menu_settings_notification), activity.getSupportActionBar().getTitle());
        assertNotNull(row(activity, activity.getString(R.string.text_notification_g_1_c_1)));
        // Notifications aren't allowed to the test app, so the notice shows above the page.
        assertEquals(View.VISIBLE, activity.binding.clInform.getVisibility());
    }
}
