/*
 * Starts TutorialActivity with tutorial_first true, then presses next three times and done once.
 * After each step it checks the ViewPager page, the title with its page number, and which of next
 * and done is shown. Two presses of next run before a single looper idle, so the title is read
 * only after both page turns.
 */
package tuat.kr.sullivan.view.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-run tutorial, started as on a first run ("tutorial_first" true).
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void nextTurnsThePagesAndTheLastPageEndsTheTutorial() {
        Context app = RuntimeEnvironment.getApplication();
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class,
                new Intent(app, TutorialActivity.class).putExtra("tutorial_first", true)).setup().get();
        // Idling runs the work posted during setup, so the first title is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Four pages; the first one's title and number are shown, the toolbar is hidden.
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("Welcome (1/4)", activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.appBar.getVisibility());

        activity.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("Choose a mode (2/4)", activity.binding.titleText.getText().toString());
        // Done stays hidden on every page before the last one.
        assertEquals(View.GONE, activity.binding.doneButton.getVisibility());

        activity.binding.nextButton.performClick();
        // Two more presses take the pager from page 1 to page 3, the last of four.
        activity.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last page swaps next for the button that ends the tutorial.
        assertEquals("Open the menu (4/4)", activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.nextButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.doneButton.getVisibility());
        // Reaching the last page does not end the tutorial by itself; only done does.
        assertFalse(activity.isFinishing());

        activity.binding.doneButton.performClick();
        // Done finishes the activity within the click itself, so no looper idling is needed before
        // the check.
        assertTrue(activity.isFinishing());
    }
}
