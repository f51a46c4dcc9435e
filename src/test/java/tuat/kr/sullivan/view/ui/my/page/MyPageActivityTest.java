/*
 * Opens the account page for a session and reads its first screen, the account information
 * fragment, which is filled by the server's answer. start() registers the session with signedIn,
 * launches MyPageActivity and drains the main looper. info() finds the fragment as the primary
 * navigation fragment of the nav host's child manager. Because the quota text arrives
 * asynchronously, both tests wait on textView5 before checking textView2 and the layout state. The
 * first test shows that another member's donation does not count on this page; the second donates
 * the unused quota through the confirmation dialog.
 */
package tuat.kr.sullivan.view.ui.my.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ProgressPanelBindingBase;
import standin.server.StandInServer;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

/**
 * The account page: a navigation host whose first screen shows the signed-in member's PDF quota and
 * donations, as the stand-in server keeps them for the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest extends TestSupport {
    /**
     * signedIn runs before the activity is built, so the page starts with the session already in
     * place.
     */
    private static MyPageActivity start(String session) {
        signedIn(session);
        Context app = RuntimeEnvironment.getApplication();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(app, MyPageActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The nav host's start screen is its primary navigation fragment. The cast fails if any other
     * screen is shown there.
     */
    private static AccountInfoFragment info(MyPageActivity activity) {
        return (AccountInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsTheMembersQuotaAndDonationsFromTheServer() throws Exception {
        String session = StandInSignIn.session(server, "page@example.org", "Pager");
        // Another member's donation must not show on this page.
        String other = StandInSignIn.session(server, "other@example.org", "Other");
        // This donation is posted under the other member's session with an empty JSON body, so it
        // must not change the donation count of the member under test.
        call("POST", "/api/v1/quota/donate", new JsonObject(), other);
        MyPageActivity activity = start(session);

        assertEquals(activity.getString(R.string.text_menu_my_page), activity.getTitleView().getText().toString());
        // The page reports that it is using an account when the session is set.
        assertTrue(activity.isUsingAccount);
        ProgressPanelBindingBase binding = info(activity).binding;
        // Both format arguments are QUOTA_LIMIT, meaning the whole quota is still unused.
        String left = activity.getString(R.string.text_my_page_quota, StandInServer.QUOTA_LIMIT, StandInServer.QUOTA_LIMIT);
        waitFor(() -> left.equals(binding.textView5.getText().toString()));
        // The donation count shown is 0, even though the other member donated, so the count
        // belongs to this session.
        assertEquals(activity.getString(R.string.text_quota) + " " + activity.getString(R.string.text_my_page_donation, 0),
                binding.textView2.getText().toString());
        // Once the answer is shown, the content is visible and the progress panel is gone.
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.progressLayout.getVisibility());
    }

    @Test
    public void donatingTheUnusedQuotaLeavesNoneAndCountsTheDonation() throws Exception {
        MyPageActivity activity = start(StandInSignIn.session(server, "giver@example.org", "Giver"));
        AccountInfoFragment fragment = info(activity);
        // The quota is null until the server answers, so the test waits for it before pressing the
        // donate button.
        waitFor(() -> fragment.quota != null);

        fragment.binding.actionButton.performClick();
        // The latest alert dialog is the confirmation opened by the button; its positive button
        // sends the donation.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // Nothing is left after donating: 0 out of QUOTA_LIMIT, with the full limit counted as
        // donated below.
        String left = activity.getString(R.string.text_my_page_quota, 0, StandInServer.QUOTA_LIMIT);
        waitFor(() -> left.equals(fragment.binding.textView5.getText().toString()));
        assertEquals(activity.getString(R.string.text_quota) + " "
                        + activity.getString(R.string.text_my_page_donation, StandInServer.QUOTA_LIMIT),
                fragment.binding.textView2.getText().toString());
        // The activity records that the quota was used.
        assertTrue(activity.usedQuota);
    }
}
