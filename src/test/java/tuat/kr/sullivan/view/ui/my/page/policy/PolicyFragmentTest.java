/*
 * Drives the account page under Robolectric from the policy entry to one policy's page. It builds
 * MyPageActivity and clicks the policy entry, then checks that the page title changed. It lays out
 * the policy list and clicks its second row. Navigation must land on the policy detail
 * destination, and that destination's web view must have loaded the privacy path from the test
 * server that TestSupport provides.
 */
package tuat.kr.sullivan.view.ui.my.page.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.HelpMenuAdapter2;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

/** The policies of the account page: a row opens its page from the stand-in in the web view. */
@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest extends TestSupport {
    /**
     * Runs every task queued on the main looper, so that clicks, fragment transactions and
     * navigation posted by the screen have finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSecondPolicyOpensItsPage() {
        Context app = RuntimeEnvironment.getApplication();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(app, MyPageActivity.class)).setup().get();
        idle();
        activity.findViewById(R.id.tvPolicy).performClick();
        idle();
        // Clicking the policy entry retitles the page with the policy menu text.
        assertEquals(activity.getString(R.string.text_my_page_policy), activity.getTitleView().getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView makes its rows only during layout. Measuring with zero (unspecified) specs
        // and then laying out a 1080 by 1920 box binds the rows, so child views exist to inspect.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // Child 1 is the second row on screen. Its view holder exposes the binding of the
        // adapter's row layout.
        HelpMenuAdapter2.HelpMenuViewHolder second =
                (HelpMenuAdapter2.HelpMenuViewHolder) list.getChildViewHolder(list.getChildAt(1));
        // The adapter binds the policy's name into dateText; here the second row is the privacy
        // policy.
        assertEquals("Privacy policy", second.binding.dateText.getText().toString());
        second.binding.rootLayout.performClick();
        idle();

        // The row's click navigates the activity's NavController to the policy detail destination.
        assertEquals(R.id.policyDetailFragment, activity.navController.getCurrentDestination().getId());
        WebView page = activity.findViewById(R.id.wvWeb);
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded URL is passed as the failure message, so a failure shows what was loaded.
        // Only the prefix up to lang= is checked; the language value that follows is left open.
        assertTrue(url, url.startsWith(server.url() + "/policy/privacy?lang="));
    }
}
