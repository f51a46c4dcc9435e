/*
 * Tests the community hub under Robolectric. It signs in with a chosen language, opens the hub,
 * and finds the current page as the primary fragment of the nav host. The tests cover the menu and
 * its store entry, paged announcements loaded by a pull at the list's end, the empty list, one
 * announcement and its translation, an ended session, and the voice button. Twenty-five English
 * announcements are posted once for the class. The Korean run expects none of them, while the
 * French run still lists them.
 */
package tuat.kr.sullivan.view.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.community.CommunityTestSupport.post;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;

import standin.voice.Microphone;

/**
 * The community hub from the drawer: its menu, and the announcements that the stand-in server
 * holds, page by page, and one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityActivityTest extends TestSupport {
    /**
     * Posts "Announcement 1" to "Announcement 25" in English, once for all tests in the class.
     */
    @BeforeClass
    public static void postAnnouncements() throws Exception {
        post(server, "Announcement", 25, "en");
    }

    /**
     * signedIn stores the session and the language before the activity is built, so the screen
     * starts with them. Idling afterwards runs the posted work.
     */
    private static CommunityActivity start(String language) throws Exception {
        signedIn(StandInSignIn.session(server, "hub@example.org", "Hub"), language);
        Context app = RuntimeEnvironment.getApplication();
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class,
                new Intent(app, CommunityActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The nav host's child fragment manager holds the page that is currently shown, as its primary
     * navigation fragment.
     */
    private static Fragment page(CommunityActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Scrolls the announcements to their end and pulls up there, as a finger does. */
    private static void pullAtTheEnd(AnnouncementFragment announcements) {
        SwipeRefreshLayoutBottom layout = announcements.binding3.swipeRefresh;
        RecyclerView list = announcements.binding3.recyclerView;
        // The list is scrolled to its last item and the looper idled so that its layout settles.
        // The assertion checks that the gesture begins at the very end, where the layout is meant
        // to take the pull.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.canScrollVertically(1));
        // Down at y 400, a move to 300 and then to 50, and up at 50 make a 350-pixel upward drag.
        // All four events share one downTime, so they form a single gesture.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    private static AnnouncementFragment openAnnouncements(CommunityActivity activity) throws Exception {
        // Row 0 of the menu opens the announcements. The helper checks the title and waits for the
        // first page's adapter.
        tapRow(((CommunityMenuFragment) page(activity)).binding.recyclerView, 0);
        AnnouncementFragment announcements = (AnnouncementFragment) page(activity);
        assertEquals(activity.getString(R.string.text_menu_community_announcement), activity.getSupportActionBar().getTitle());
        waitFor(() -> announcements.adapter != null);
        return announcements;
    }

    @Test
    public void theHubListsItsEntriesAndTheStoreEntryOpensTheAppsStorePage() throws Exception {
        CommunityActivity activity = start("en");
        CommunityMenuFragment menu = (CommunityMenuFragment) page(activity);

        assertEquals(activity.getString(R.string.text_menu_community), activity.getSupportActionBar().getTitle());
        // The menu has six entries, and index 1 reads "Notice board" in English.
        assertEquals(6, menu.adapter.getItemCount());
        assertEquals("Notice board", menu.viewModel.items.get(1).message);

        // Row 4 leaves the hub with an ACTION_VIEW intent for the app's store page.
        tapRow(menu.binding.recyclerView, 4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=tuat.kr.sullivan", started.getDataString());
    }

    @Test
    public void announcementsComeTwentyAPageAndPullingAtTheEndLoadsTheNextUntilTheLast() throws Exception {
        CommunityActivity activity = start("en");
        AnnouncementFragment announcements = openAnnouncements(activity);

        // The first page holds 20 of the 25 announcements.
        assertEquals(20, announcements.adapter.getItemCount());
        // Newest first.
        assertEquals("Announcement 25", announcements.adapter.announcements.get(0).getTitle());

        // A second pull brings the other 5, for 25 in all, with the oldest last. A short page of 5
        // still leaves the pull enabled.
        pullAtTheEnd(announcements);
        waitFor(() -> announcements.adapter.getItemCount() == 25);
        assertEquals("Announcement 1", announcements.adapter.announcements.get(24).getTitle());
        assertTrue(announcements.binding3.swipeRefresh.isEnabled());

        // A third pull finds nothing. That disables the pull and shows the last-page toast, and
        // the count stays at 25.
        pullAtTheEnd(announcements);
        waitFor(() -> !announcements.binding3.swipeRefresh.isEnabled());
        assertEquals(activity.getString(R.string.text_menu_community_07_last_page), ShadowToast.getTextOfLatestToast());
        assertEquals(25, announcements.adapter.getItemCount());
    }

    @Test
    public void withNoAnnouncementsTheListSaysSo() throws Exception {
        // None were posted in Korean.
        CommunityActivity activity = start("ko");
        AnnouncementFragment announcements = openAnnouncements(activity);

        // An empty first page shows the empty view, disables the pull and shows the empty toast.
        assertEquals(0, announcements.adapter.getItemCount());
        assertEquals(View.VISIBLE, announcements.binding3.tvEmpty.getVisibility());
        assertFalse(announcements.binding3.swipeRefresh.isEnabled());
        assertEquals(activity.getString(R.string.text_menu_community_07_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedAnnouncementShowsItsTitleAndBody() throws Exception {
        CommunityActivity activity = start("en");
        AnnouncementFragment announcements = openAnnouncements(activity);

        // Newest first, rows 0, 1 and 2 hold announcements 25, 24 and 23, so row 2 opens
        // "Announcement 23".
        tapRow(announcements.binding3.recyclerView, 2);

        AnnouncementDetailFragment detail = (AnnouncementDetailFragment) page(activity);
        assertEquals("Announcement 23", activity.getSupportActionBar().getTitle());
        // The posted contents are wrapped in a paragraph tag. The shown text is compared after
        // trim.
        assertEquals("Body of Announcement 23", detail.binding4.tvContent.getText().toString().trim());
        // English needs no translation.
        assertEquals(View.GONE, detail.binding4.btnTranslation.getVisibility());
    }

    @Test
    public void inAnotherLanguageTheAnnouncementIsTranslatedWithTheModelFetchedOnOpening() throws Exception {
        CommunityActivity activity = start("fr");
        AnnouncementFragment announcements = openAnnouncements(activity);
        // Row 0 is "Announcement 25", the newest.
        tapRow(announcements.binding3.recyclerView, 0);
        AnnouncementDetailFragment detail = (AnnouncementDetailFragment) page(activity);
        assertEquals(View.VISIBLE, detail.binding4.btnTranslation.getVisibility());
        // Opening fetched the French model.
        assertTrue(detail.viewModel5.downloading.getValue());

        // The translation button opens an AlertDialog, and idling lets it show.
        detail.binding4.btnTranslation.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The stand-in translator gives the text as it is.
        assertEquals("Body of Announcement 25", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());
    }

    @Test
    public void anEndedSessionClosesTheHubWithTheChainsFinishFlag() throws Exception {
        CommunityActivity activity = start("en");
        // The hub was started with a valid session. Swapping in an ended one afterwards means the
        // request made when row 0 is tapped meets the ended session.
        signedIn("a-session-that-has-ended", "en");
        tapRow(((CommunityMenuFragment) page(activity)).binding.recyclerView, 0);

        waitFor(activity::isFinishing);
        // The hub finishes with RESULT_OK and a finish extra set to true for the screen that
        // started it.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("finish", false));
    }

    /** In Korean, with the microphone allowed: the voice button hides under the overlay while it listens. */
    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonHidesUnderTheOverlayWhileItListens() throws Exception {
        // The microphone permission is granted before the hub starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CommunityActivity activity = start("ko");

        // While listening, the overlay is visible and the voice button is gone.
        activity.binding.ivVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(View.GONE, activity.binding.ivVoice.getVisibility());

        // Hearing a phrase ends the listening, which hides the overlay and shows the button again.
        Microphone.hear("안녕");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivVoice.getVisibility());
    }
}
