/*
 * Tests the notice board under Robolectric. It covers paged loading with a "more" button, a push
 * that MainActivity turns into an opened notice, an ended session that finishes the detail screen,
 * and the voice button on both screens. The class posts 25 English and 40 Korean notices once.
 * Each test first stores a session and a language through signedIn, then starts its screens
 * through one helper that builds the activity and idles the main looper. The asserted counts
 * follow from the page size of 20.
 */
package tuat.kr.sullivan.view.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.community.CommunityTestSupport.post;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.model.FcmBaseModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

import standin.voice.Microphone;

/**
 * The notice board: its pages of notices from the stand-in server, one notice as a push opens it,
 * and a session that has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardActivityTest extends TestSupport {
    /**
     * 25 English notices make one full page of 20 plus a short page of 5. 40 Korean notices make
     * exactly two full pages, so a third request finds none.
     */
    @BeforeClass
    public static void postNotices() throws Exception {
        post(server, "Notice", 25, "en");
        post(server, "Korean notice", 40, "ko");
    }

    /**
     * Builds the screen through its whole startup lifecycle, then idles the main looper so posted
     * work runs before the test reads the views.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void moreLoadsTheNextPageOfNotices() throws Exception {
        signedIn(StandInSignIn.session(server, "board@example.org", "Board"), "en");
        Context app = RuntimeEnvironment.getApplication();
        NoticeBoardActivity board = start(NoticeBoardActivity.class, new Intent(app, NoticeBoardActivity.class));

        // The first page holds 20 notices, newest first.
        waitFor(() -> board.adapter != null && board.adapter.getItemCount() == 20);
        assertEquals("Notice 25", board.adapter.announcements.get(0).getTitle());
        waitFor(() -> board.binding.moreButton.getVisibility() == View.VISIBLE);

        // performClick returns true only when a click listener ran.
        assertTrue(board.binding.moreButton.performClick());

        // The second page adds the last 5, for 25 in all. Because that page is short, the button
        // hides and the progress layout is gone.
        waitFor(() -> board.adapter.getItemCount() == 25);
        assertEquals("Notice 1", board.adapter.announcements.get(24).getTitle());
        // A short page: no more to ask for.
        waitFor(() -> board.binding.moreButton.getVisibility() == View.GONE);
        assertEquals(View.GONE, board.binding.progressLayout.getVisibility());
    }

    @Test
    public void aPushForANoticeOpensThatNotice() throws Exception {
        signedIn(StandInSignIn.session(server, "push@example.org", "Push"), "en");
        Context app = RuntimeEnvironment.getApplication();
        // The notice id 7 travels in the push model under the "data" extra. MainActivity must
        // start the detail screen with it as the data1 extra.
        Intent push = new Intent(app, MainActivity.class)
                .putExtra("data", new FcmBaseModel("board", "new", "notice", 7, 0, "notify", "Notice 7", "New notice"));
        MainActivity main = start(MainActivity.class, push);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeBoardDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("data1", -1));

        // The detail screen is started from the very intent MainActivity produced.
        NoticeBoardDetailActivity notice = start(NoticeBoardDetailActivity.class, opened);
        waitFor(() -> "Notice 7".equals(notice.binding.tvTitle.getText().toString()));
        assertEquals("Body of Notice 7", notice.binding.tvContent.getText().toString().trim());
    }

    @Test
    public void anEndedSessionClosesTheNoticeAndTheScreensBeforeIt() throws Exception {
        // The session has ended before the detail screen starts, so its first load fails.
        signedIn("a-session-that-has-ended", "en");
        Context app = RuntimeEnvironment.getApplication();
        NoticeBoardDetailActivity notice = start(NoticeBoardDetailActivity.class,
                new Intent(app, NoticeBoardDetailActivity.class).putExtra("data1", 1));

        waitFor(notice::isFinishing);
        // The notice finishes with RESULT_OK and a finish extra set to true for the screens before
        // it.
        assertEquals(Activity.RESULT_OK, shadowOf(notice).getResultCode());
        assertTrue(shadowOf(notice).getResultIntent().getBooleanExtra("finish", false));
    }

    @Test
    public void afterTwoFullPagesMoreFindsNoneAndSaysThatWasAll() throws Exception {
        signedIn(StandInSignIn.session(server, "ko@example.org", "Ko"), "ko");
        Context app = RuntimeEnvironment.getApplication();
        NoticeBoardActivity board = start(NoticeBoardActivity.class, new Intent(app, NoticeBoardActivity.class));
        // The first page holds 20 of the 40 Korean notices.
        waitFor(() -> board.adapter != null && board.adapter.getItemCount() == 20);

        board.binding.moreButton.performClick();
        // The second full page brings the count to 40. Because that page is full, the button stays
        // visible.
        waitFor(() -> board.adapter.getItemCount() == 40);
        // A full page: more may follow.
        waitFor(() -> board.binding.moreButton.getVisibility() == View.VISIBLE);

        // The third request returns nothing. The button hides, the last-page toast shows, and the
        // count stays at 40.
        board.binding.moreButton.performClick();
        waitFor(() -> board.binding.moreButton.getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.text_menu_pdf_page_last), ShadowToast.getTextOfLatestToast());
        assertEquals(40, board.adapter.getItemCount());
    }

    /** In Korean, with the microphone allowed: on the list and on a notice the voice button hides under the overlay while it listens. */
    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonHidesUnderTheOverlayWhileItListens() throws Exception {
        // The session and the permission are set before either screen starts.
        signedIn(StandInSignIn.session(server, "voice@example.org", "Voice"), "ko");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Context app = RuntimeEnvironment.getApplication();
        NoticeBoardActivity board = start(NoticeBoardActivity.class, new Intent(app, NoticeBoardActivity.class));
        listensOverTheButton(board.binding.nuguButton, board.overlayController.view);

        NoticeBoardDetailActivity notice = start(NoticeBoardDetailActivity.class,
                new Intent(app, NoticeBoardDetailActivity.class).putExtra("data1", 1));
        // The detail screen for notice 1 is checked the same way as the list.
        listensOverTheButton(notice.binding.btnVoice, notice.overlayController.view);
    }

    /**
     * Checks one listening cycle: a tap shows the overlay and hides the button. A heard phrase,
     * with the looper idled after each step, reverses both.
     */
    private static void listensOverTheButton(View button, View overlay) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, button.getVisibility());

        Microphone.hear("안녕");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
