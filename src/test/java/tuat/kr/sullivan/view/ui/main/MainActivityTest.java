/*
 * Drives `MainActivity` in Robolectric as a signed-in user: its tabs and drawer on start, speech
 * on choosing a mode, and the screens or dialogs opened from drawer rows. `start` writes the login
 * and language preferences, builds the activity and completes the speech engine's start-up if that
 * has not already happened. `tapDrawerRow` lays out the drawer list and sends a down and an up
 * touch at a row's centre. It is package-visible and static so other tests can use it. The drawer
 * tests check only what a tap starts; the started screens themselves are not created.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tuat.kr.sullivan.TestSupport.preferences;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.feature.FeatureCode;
import app.model.MenuModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;
import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;

/**
 * The main screen as a signed-in user reaches it from the launcher (SplashScreenActivityTest
 * checks that step), started here with its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // `commit()` writes synchronously, so the activity reads these values when it is created.
        preferences().edit().putBoolean("login", true).putString("language", "en").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        // The speech engine reports that it is ready.
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        // The init callback is invoked only when the activity has not marked speech as ready, so
        // it is not reported twice.
        if (!activity.ttsReady) {
            tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // Runs the work posted by the init callback before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signedInStartShowsTheModesAndTheDrawerMenu() {
        MainActivity activity = start();

        TabLayout tabs = activity.binding.tabLayout;
        // The visible-modes setting (00,16,01,04,02,08,06,07,13,20) less the hidden ones, and More.
        assertTrue(tabs.getTabCount() > 2);
        // The first tab is the AI mode and is selected on start; the last tab is More.
        assertEquals(activity.getString(R.string.text_detect_type_ai), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.text_more), tabs.getTabAt(tabs.getTabCount() - 1).getText());
        assertEquals(FeatureCode.AI, activity.viewModel.selectedMenu.getValue());
        // The drawer lists the eleven menu entries, from notes to processing time.
        assertEquals(11, activity.binding.recyclerList.getAdapter().getItemCount());
        assertEquals(FeatureCode.NOTE, activity.adapter.itemsData.getValue().get(0).detectType);
    }

    @Test
    public void choosingAModeSpeaksItsName() {
        MainActivity activity = start();
        TabLayout tabs = activity.binding.tabLayout;
        // Looks up the OCR tab by the `MenuModel` in each tab's tag rather than by a fixed index.
        // -1 means not found.
        int ocr = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((MenuModel) tabs.getTabAt(i).getTag()).detectType == FeatureCode.OCR) {
                ocr = i;
            }
        }
        // Above 0 means it was found and is not the first tab, which is AI and already selected,
        // so selecting it is a real change.
        assertTrue(ocr > 0);

        tabs.getTabAt(ocr).select();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FeatureCode.OCR, activity.viewModel.selectedMenu.getValue());
        // The last text given to the speech engine is the OCR mode's name.
        assertEquals(activity.getString(R.string.text_detect_type_ocr),
                shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    /** Taps row of the drawer menu as a finger would: down, then up, at the row's centre. */
    static void tapDrawerRow(MainActivity activity, int row) {
        RecyclerView list = activity.binding.recyclerList;
        // The list is measured and laid out at exactly 600 by 2000 so the rows exist and have
        // positions. Without this, `findViewByPosition` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        View child = list.getLayoutManager().findViewByPosition(row);
        assertNotNull(child);
        // The row's centre; for example, a row at left 0 with width 600 gives x = 300.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up comes 50 ms later, so the list treats
        // them as a tap on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted, such as starting an activity or showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAnOutsideAppThatIsMissingOffersToInstallIt() {
        MainActivity activity = start();
        tapDrawerRow(activity, 8); // Sullivan A

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The install text is formatted with the app's name.
        assertEquals(activity.getString(R.string.text_install_app, "Sullivan A"),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void tappingProcessingTimeOpensItsScreen() {
        MainActivity activity = start();
        tapDrawerRow(activity, 10); // Processing time

        // The code starts this screen with plain startActivity: no request code (-1).
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(ProcessingTimeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(-1, started.requestCode);
        // The intent also carries `FLAG_ACTIVITY_SINGLE_TOP`.
        assertTrue((started.intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    @Test
    public void tappingThanksOpensItsScreen() {
        MainActivity activity = start();
        tapDrawerRow(activity, 7); // Thanks

        // Like processing time, thanks is started with plain startActivity: no request code (-1).
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(ThanksActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(-1, started.requestCode);
    }
}
