/*
 * Opens DisableActivity from an explicit intent, then checks the notice text in its guideline
 * layout and how the back key closes it.
 */
package tuat.kr.sullivan.view.ui.disable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.GuidelineBinding;
import tuat.kr.sullivan.R;

/**
 * The disable notice, started from its intent (nothing in the app starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class DisableActivityTest {

    @Test
    public void showsTheNoticeAndBackClosesWithResultOk() {
        DisableActivity activity = Robolectric.buildActivity(DisableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DisableActivity.class)).setup().get();

        assertTrue(activity.dataBinding instanceof GuidelineBinding);
        ViewGroup root = (ViewGroup) activity.dataBinding.getRoot();
        // The notice text is the root's third child (index 2), so a change to the child order of
        // the guideline layout moves it.
        assertEquals(activity.getString(R.string.text_disable), ((TextView) root.getChildAt(2)).getText().toString());

        // Back ends the screen with RESULT_OK set as its result, which the activity's shadow
        // reports.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
