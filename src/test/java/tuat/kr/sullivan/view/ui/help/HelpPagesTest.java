package tuat.kr.sullivan.view.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.navigation.Navigation;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import standin.server.StandInServer;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityTestSupport;
import tuat.kr.sullivan.view.ui.help.guidefunction.HelpGuideFunctionFragment;
import tuat.kr.sullivan.view.ui.help.guidemenu.HelpGuideMenuFragment;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import tuat.kr.sullivan.view.ui.help.youtube.HelpYoutubeFragment;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;

/**
 * The help pages that no entry of the help menu opens (the guides, the how-to-use detail) and the
 * help videos, each shown as the help screen's navigation shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sullivan.server");
    }

    private static HelpActivity start(String language, String session) {
        Context app = RuntimeEnvironment.getApplication();
        CommunityTestSupport.signedIn(session, language);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment open(HelpActivity activity, int destination, Bundle arguments) {
        Navigation.findNavController(activity, R.id.navHost).navigate(destination, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theGuidesListTheFunctionsWithAutoSaveSeventhAndTheMenuEntries() {
        HelpActivity activity = start("en", "");

        HelpGuideFunctionFragment functions = (HelpGuideFunctionFragment) open(activity, R.id.helpGuideFunctionFragment, null);
        assertEquals(activity.getString(R.string.text_help_guide_function), activity.getSupportActionBar().getTitle());
        int count = activity.getResources().getStringArray(R.array.help_guide_function_titles).length;
        assertEquals(count + 1, functions.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.text_fab_menu_auto_save), functions.viewModel.guides.get(6).title);

        HelpGuideMenuFragment menu = (HelpGuideMenuFragment) open(activity, R.id.helpGuideMenuFragment, null);
        assertEquals(activity.getResources().getStringArray(R.array.help_guide_menu_titles).length,
                menu.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Settings", menu.viewModel.guides.get(5).title);
    }

    private static Bundle page(String title, int index) {
        Bundle arguments = new Bundle();
        arguments.putString("data1", title);
        arguments.putInt("data2", index);
        return arguments;
    }

    @Test
    public void aHowToUsePageListsTheRowsOfItsAssetInTheAppLanguage() {
        HelpActivity activity = start("en", "");

        HowToUseDetailFragment detail = (HowToUseDetailFragment) open(activity, R.id.howToUseDetailFragment, page("The menu", 1));
        assertEquals("The menu", activity.getSupportActionBar().getTitle());
        RecyclerView list = detail.binding10.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        // how_to_use/en/how_to_use_02.json: a bold heading and two indented rows; English rows offer no translation.
        assertEquals(3, list.getAdapter().getItemCount());
        View heading = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("The menu", ((TextView) heading.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals(View.GONE, heading.findViewById(R.id.btnTranslation).getVisibility());
        TextView row = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvLabel);
        assertEquals("Settings change the voice, the language and the modes.", row.getText().toString());
        assertTrue(row.getPaddingLeft() > 0);
    }

    @Test
    public void aRowOfAnotherLanguageIsTranslatedInADialog() {
        HelpActivity activity = start("fr", "");

        HowToUseDetailFragment detail = (HowToUseDetailFragment) open(activity, R.id.howToUseDetailFragment, page("Guide", 0));
        RecyclerView list = detail.binding10.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        View button = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnTranslation);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The model was fetched when the page opened; the stand-in translator gives the text back.
        assertTrue(detail.viewModel11.isLoading.getValue());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Point the camera at what you want to know about.", message.getText().toString());
    }

    @Test
    public void aWrongPageIndexShowsTheErrorAndGoesBack() {
        HelpActivity activity = start("en", "");

        Fragment shown = open(activity, R.id.howToUseDetailFragment, page("Nothing", -1));
        assertEquals(activity.getString(R.string.error_result), ShadowToast.getTextOfLatestToast());
        assertTrue(shown instanceof HelpMenuFragment);
    }

    private static void postVideo(String id, String title) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mId", id);
        body.addProperty("title", title);
        body.addProperty("lang", "en");
        Request request = new Request.Builder().url(server.url() + "/api/v1/boards/media")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** Lays the list out tall enough to show every row, so that it stands at its bottom. */
    private static RecyclerView layOut(HelpYoutubeFragment page) {
        SwipeRefreshLayoutBottom swipe = page.binding.swipeRefreshLayout;
        swipe.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 600, 20000);
        return page.binding.recyclerView;
    }

    /** Runs the main looper until the reply of the server has been handled (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger drags upwards at the bottom of the list. */
    private static void pullAtTheBottom(HelpYoutubeFragment page) {
        layOut(page);
        SwipeRefreshLayoutBottom swipe = page.binding.swipeRefreshLayout;
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVideosPageListsThePostedVideosPageByPageAndARowOpensItsLink() throws Exception {
        for (int i = 1; i <= 25; i++) {
            postVideo("video" + i, "Help video " + i);
        }
        HelpActivity activity = start("en", StandInSignIn.session(server, "videos@example.com", "Viewer"));

        HelpYoutubeFragment page = (HelpYoutubeFragment) open(activity, R.id.action_helpMenuFragment_to_helpYoutubeFragment, null);
        waitFor(() -> page.adapter != null);
        RecyclerView list = layOut(page);
        assertEquals(20, list.getAdapter().getItemCount());
        // Newest first.
        assertEquals("Help video 25", page.adapter.videos.get(0).getTitle());

        pullAtTheBottom(page);
        waitFor(() -> !page.binding.swipeRefreshLayout.refreshing);
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("Help video 1", page.adapter.videos.get(24).getTitle());

        // Past the last page: no more rows, and the list says so.
        pullAtTheBottom(page);
        waitFor(() -> !page.binding.swipeRefreshLayout.refreshing);
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.text_menu_community_07_last_page), ShadowToast.getTextOfLatestToast());
        assertFalse(page.binding.swipeRefreshLayout.isEnabled());

        layOut(page);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.youtube.com/watch?v=video23", opened.getDataString());
    }
}
