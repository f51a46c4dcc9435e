/*
 * Starts HelpActivity with its settings written to shared preferences, then follows its menu to
 * each help page through the navigation host. It checks the version comparison and update prompt,
 * and the manual, FAQ and voice pages loaded from this program's server. It also checks the
 * licence and permission lists, the tutorial launch, the extra Korean menu entry, back behaviour,
 * and the voice overlay. page reads the navigation host's current destination, so each assertion
 * sees the page shown at that moment. server, preferences, layOut and the list-based tapRow come
 * from TestSupport.
 */
package tuat.kr.sullivan.view.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import app.databinding.ItemBinding;
import app.databinding.TextPairBinding;
import tuat.kr.sullivan.view.ui.help.faq.HelpFaqFragment;
import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;
import tuat.kr.sullivan.view.ui.help.license.HelpLicenseFragment;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;
import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

import standin.voice.Microphone;

/**
 * The help screen: the menu of help pages, and the pages a tap opens (the tutorial, the FAQ web
 * page from the stand-in server that sullivan.server names, the version page).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest extends TestSupport {
    /** Starts the screen with the given stored settings (language, session, latest version). */
    private static HelpActivity start(String language, String session, String latestVersion, Integer page) {
        // Settings are committed before the activity is built, so the screen and its pages read
        // them when created. session may be empty for tests that do not sign in to the server.
        Context app = RuntimeEnvironment.getApplication();
        preferences().edit().putBoolean("login", true).putString("language", language).putString("session", session)
                .putString("latest_version", latestVersion).commit();
        Intent intent = new Intent(app, HelpActivity.class);
        // With no page the screen opens on its menu. A number in data1 opens that page directly.
        if (page != null) {
            intent.putExtra("data1", page);
        }
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        // Idles so the navigation to the first page has completed before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Pages are children of the NavHost fragment. The primary navigation fragment is the
     * destination currently shown.
     */
    private static Fragment page(HelpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the menu's row as a finger would. */
    private static void tapRow(HelpActivity activity, int row) {
        // Passes the menu fragment's list to TestSupport's tapRow, so the row is laid out and
        // clicked as a touch would.
        tapRow(((HelpMenuFragment) page(activity)).binding12.recyclerView, row);
    }

    @Test
    public void theMenuListsTheHelpPagesAndATapOnVersionShowsTheAppsVersion() {
        HelpActivity activity = start("en", "", "1.2", null);

        assertEquals(activity.getString(R.string.text_menu_help), activity.getSupportActionBar().getTitle());
        HelpMenuFragment menu = (HelpMenuFragment) page(activity);
        // Tutorial, how to use, FAQ, videos, permissions, licences, version.
        assertEquals(7, menu.adapter.getItemCount());
        assertEquals(activity.getString(R.string.text_help_faq), menu.adapter.getItem(2).message);

        tapRow(activity, 6);

        HelpVersionFragment version = (HelpVersionFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_version), activity.getSupportActionBar().getTitle());
        // The installed version reads 1.0 in the test build. The latest comes from the
        // latest_version setting passed to start.
        assertEquals("Installed version: 1.0", version.binding14.currentVersionText.getText().toString());
        assertEquals("Latest version: 1.2", version.binding14.latestVersionText.getText().toString());
        // 1.0 sorts before 1.2: an update is offered.
        assertTrue(version.binding14.btnUpdate.isEnabled());
        assertEquals(activity.getString(R.string.text_help_version_need_update), version.binding14.btnUpdate.getText().toString());
        // The spoken texts drop the last dot.
        assertEquals("Installed version: 10", version.binding14.currentVersionText.getContentDescription().toString());
    }

    @Test
    public void theVersionPageOffersNoUpdateWhenTheAppIsTheLatest() {
        // A latest version equal to the installed one leaves the update button disabled, with the
        // no-update text.
        HelpActivity activity = start("en", "", "1.0", null);
        tapRow(activity, 6);

        HelpVersionFragment version = (HelpVersionFragment) page(activity);
        assertFalse(version.binding14.btnUpdate.isEnabled());
        assertEquals(activity.getString(R.string.text_help_version_no_update), version.binding14.btnUpdate.getText().toString());
    }

    @Test
    public void theUpdateButtonAsksAndYesOpensTheAppsStorePage() {
        // 2.0 is newer than the installed 1.0, so the update button is enabled.
        HelpActivity activity = start("en", "", "2.0", null);
        tapRow(activity, 6);
        HelpVersionFragment version = (HelpVersionFragment) page(activity);

        version.binding14.btnUpdate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update button asks first. Only its positive button opens the store.
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The store page is opened as a VIEW intent on a market URI carrying the app's own package
        // id.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void aTapOnFaqLoadsTheFaqPageFromTheStandInWithTheUsersSession() throws Exception {
        // Creates a session on the server for a named user. start stores it, and the FAQ page
        // sends it with its request.
        String session = StandInSignIn.session(server, "help@example.org", "Helped");
        HelpActivity activity = start("en", session, "1.0", null);

        tapRow(activity, 2);

        HelpFaqFragment faq = (HelpFaqFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_faq), activity.getSupportActionBar().getTitle());
        WebView webView = faq.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        // The FAQ URL is built from the server address with the board and the English language
        // code.
        assertEquals(server.url() + "/community?mode=l&brd=faq&lang=en", shadow.getLastLoadedUrl());
        // Robolectric's WebView records the URL and extra headers instead of loading them. The
        // test replays them with OkHttp to confirm the server accepts the page's session.
        Request.Builder request = new Request.Builder().url(shadow.getLastLoadedUrl());
        for (Map.Entry<String, String> header : shadow.getLastAdditionalHttpHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The server's page echoes the path, the query and the signed-in user, so all three
            // are checked in the body.
            assertEquals(200, response.code());
            String body = response.body().string();
            assertTrue(body, body.contains("<h1>/community</h1>"));
            assertTrue(body, body.contains("brd=faq"));
            assertTrue(body, body.contains("Signed in as Helped (help@example.org)"));
        }
    }

    @Test
    public void aTapOnLicencesListsThemWithTheTextOfTheBundledLicence() {
        HelpActivity activity = start("en", "", "1.0", null);

        tapRow(activity, 5);

        HelpLicenseFragment licences = (HelpLicenseFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_license), activity.getSupportActionBar().getTitle());
        RecyclerView list = licences.binding11.recyclerView;
        // 20000 pixels lets all four rows lay out, so findViewByPosition returns each of them.
        layOut(list, 600, 20000);
        // The plain entries first (their own text), then the type entry (an asset's text).
        assertEquals(4, list.getAdapter().getItemCount());
        // Each row view carries its binding as its tag.
        TextPairBinding okHttp = (TextPairBinding) list.getLayoutManager().findViewByPosition(0).getTag();
        assertEquals("OkHttp", okHttp.tvTextB.getText().toString());
        assertTrue(okHttp.tvTextA.getText().toString().contains("Square"));
        TextPairBinding apache = (TextPairBinding) list.getLayoutManager().findViewByPosition(3).getTag();
        assertEquals("Apache License 2.0", apache.tvTextB.getText().toString());
        // The last entry's text is read from a bundled asset, and starts with the licence's own
        // header lines.
        assertTrue(apache.tvTextA.getText().toString().startsWith("Apache License\nVersion 2.0, January 2004\n"));
        // No divider under the last licence.
        assertEquals(View.VISIBLE, okHttp.cutline.getVisibility());
        assertEquals(View.GONE, apache.cutline.getVisibility());
    }

    @Test
    public void aTapOnHowToUseLoadsTheManualFromTheStandIn() {
        // Korean language. Row 1 is the manual in either language.
        HelpActivity activity = start("ko", "", "1.0", null);

        tapRow(activity, 1);

        HowToUseFragment manual = (HowToUseFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_how_to_use), activity.getSupportActionBar().getTitle());
        // Korean, and no screen reader on.
        assertEquals(server.url() + "/community?mode=l&brd=useManual&lang=ko&tType=0",
                shadowOf(manual.binding9.webView).getLastLoadedUrl());
    }

    @Test
    public void aTapOnPermissionsListsWhatEachIsFor() {
        HelpActivity activity = start("en", "", "1.0", null);

        // Row 4 is permissions in English. The list holds three entries.
        tapRow(activity, 4);

        HelpPermissionFragment permissions = (HelpPermissionFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_permission), activity.getSupportActionBar().getTitle());
        RecyclerView list = permissions.binding13.recyclerView;
        layOut(list, 600, 5000);
        assertEquals(3, list.getAdapter().getItemCount());
        ItemBinding camera = (ItemBinding) list.getLayoutManager().findViewByPosition(0).getTag();
        assertEquals("Camera", camera.tvTitle.getText().toString());
        // The text is HTML, shown rendered.
        assertEquals("Needed to see what is in front of the phone in every mode.", camera.tvAlias.getText().toString());
        // The permission's icon is set on ivArrow from its drawable resource.
        assertEquals(R.drawable.ic_permission_camera, shadowOf(camera.ivArrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapOnTheTutorialOpensItAsHelp() {
        HelpActivity activity = start("en", "", "1.0", null);

        // Row 0 starts TutorialActivity rather than showing a page in the help screen.
        tapRow(activity, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
        // The default of true makes the check fail if the tutorial_first extra is missing, not
        // just if it is true.
        assertFalse(started.getBooleanExtra("tutorial_first", true));
    }

    @Test
    public void inKoreanTheMenuAddsTheVoiceHelpAsTheFourthEntry() {
        HelpActivity activity = start("ko", "", "1.0", null);

        HelpMenuFragment menu = (HelpMenuFragment) page(activity);
        // In Korean the voice help is inserted at index 3, so the videos move to index 4 and the
        // menu has eight rows. Every later row shifts by one, so version becomes row 7.
        assertEquals(8, menu.adapter.getItemCount());
        assertEquals(activity.getString(R.string.text_help_voice), menu.adapter.getItem(3).message);
        assertEquals(activity.getString(R.string.text_help_youtube), menu.adapter.getItem(4).message);
    }

    @Test
    public void inKoreanATapOnVoiceHelpLoadsTheVoiceManualFromTheStandIn() {
        HelpActivity activity = start("ko", "", "1.0", null);

        // Row 3 is the voice help only in Korean. In English the same row is the videos.
        tapRow(activity, 3);

        HelpVoiceFragment voice = (HelpVoiceFragment) page(activity);
        assertEquals(activity.getString(R.string.text_help_voice), activity.getSupportActionBar().getTitle());
        assertEquals(server.url() + "/community?mode=l&brd=voiceManual&lang=ko",
                shadowOf(voice.binding15.webView).getLastLoadedUrl());
    }

    @Test
    public void openedOnAPageTheScreenShowsItAndBackClosesWithResultOk() {
        // data1 2 is the FAQ page, as another screen would ask for it.
        HelpActivity activity = start("en", "", "1.0", 2);
        assertTrue(page(activity) instanceof HelpFaqFragment);

        // Opened on a page, back has no menu to return to, so it finishes the screen with
        // RESULT_OK.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void openedOnTheMenuBackFromAPageReturnsToTheMenu() {
        HelpActivity activity = start("en", "", "1.0", null);
        tapRow(activity, 6);
        assertTrue(page(activity) instanceof HelpVersionFragment);

        // Opened on the menu, back pops the page and returns to the menu without finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(page(activity) instanceof HelpMenuFragment);
    }

    /** In Korean, with the microphone allowed: the voice button hides under the overlay while it listens. */
    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonHidesUnderTheOverlayWhileItListens() {
        // The microphone is allowed before the screen starts, so the voice button can start
        // listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HelpActivity activity = start("ko", "", "1.0", null);

        activity.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(View.GONE, activity.binding.voiceButton.getVisibility());

        // Hearing a phrase ends the listening, so the overlay hides and the voice button shows
        // again.
        Microphone.hear("안녕");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.voiceButton.getVisibility());
    }
}
