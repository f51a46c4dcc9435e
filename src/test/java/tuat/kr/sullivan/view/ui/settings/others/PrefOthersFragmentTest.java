package tuat.kr.sullivan.view.ui.settings.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * Other settings, opened from the settings' root list: the theme and the app's language.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefOthersFragmentTest {

    @After
    public void restore() {
        Locale.setDefault(Locale.US);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static String stored(String key) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, null);
    }

    /** Taps the row of the shown page whose title is the given text. */
    private static void tap(SettingsActivity activity, String title) {
        RecyclerView list = ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings)).getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(android.R.id.title);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(title, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingsActivity openOthers() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, activity.getString(R.string.text_menu_settings_others));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.settings) instanceof PrefOthersFragment);
        return activity;
    }

    /**
     * AppCompat keeps every live activity in a static list and recreates them all when the night
     * mode changes; activities of earlier tests in this JVM are left out of it, so that only this
     * test's screen is recreated, as on a device.
     */
    private static void forgetEarlierActivities(SettingsActivity activity) throws Exception {
        java.lang.reflect.Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        java.util.Collection<?> delegates = (java.util.Collection<?>) field.get(null);
        delegates.removeIf(ref -> ((java.lang.ref.WeakReference<?>) ref).get() != activity.getDelegate());
    }

    private static ListView laidOut(AlertDialog dialog) {
        ListView list = dialog.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    @Test
    public void theThemeSetToDarkAppliesNightMode() throws Exception {
        SettingsActivity activity = openOthers();
        PrefOthersFragment page = (PrefOthersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference theme = page.findPreference("theme");
        assertEquals(activity.getString(R.string.text_menu_settings_others_theme), theme.getTitle().toString());
        forgetEarlierActivities(activity);
        // What the theme dialog does with a tap on "Dark" (ListPreferenceDialogFragmentCompat).
        if (theme.callChangeListener("1")) {
            theme.setValue("1");
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("1", stored("theme"));
    }

    @Test
    public void theLanguagePickedIsStoredAndApplied() {
        SettingsActivity activity = openOthers();
        tap(activity, activity.getString(R.string.text_menu_settings_others_language));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = laidOut(dialog);
        // The device's language, then the languages of locales_config: en, ko.
        assertEquals(3, list.getAdapter().getCount());
        list.getChildAt(2).findViewById(R.id.clItem).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ko", stored("selected_language"));
        assertEquals("ko", Locale.getDefault().getLanguage());
        assertEquals("ko", activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The screens' view models now speak the picked language.
        assertEquals("ko", activity.notifyManager.getLanguage());
        assertTrue(activity.dataChanged);
    }

    @Test
    public void accessibilityOpensTheSystemsAccessibilitySettings() {
        SettingsActivity activity = openOthers();
        tap(activity, activity.getString(R.string.text_menu_settings_others_accessibility));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", opened.getAction());
    }

    @Test
    public void textToSpeechOpensTheSystemsSpeechSettings() {
        SettingsActivity activity = openOthers();
        tap(activity, activity.getString(R.string.text_menu_settings_others_tts));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.settings.TTS_SETTINGS", opened.getAction());
    }
}
