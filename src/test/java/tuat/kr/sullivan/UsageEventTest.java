/*
 * Builds MagnifyActivity, taps its invert button and waits until the class-wide server inherited
 * from TestSupport has received exactly two usage events.
 */
package tuat.kr.sullivan;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

/**
 * A screen's events (BaseActivity.logEvent) go to the server's usage stats, as the fragments' do.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageEventTest extends TestSupport {

    @Test
    public void theMagnifiersShowingAndItsInversionReachTheServer() throws Exception {
        MagnifyActivity activity = Robolectric.buildActivity(MagnifyActivity.class).setup().get();
        activity.binding.invertButton.performClick();

        waitFor(() -> server.stats.received().size() == 2);
        // The list comparison checks order as well as text: the screen's showing must come before
        // the inversion.
        assertEquals(Arrays.asList("0 MagnifyActivity", "4 INVERT"), server.stats.received());
    }
}
