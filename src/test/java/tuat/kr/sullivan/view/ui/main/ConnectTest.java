/*
 * Checks what the main screen does with the reply to its start-up connect request. Each test first
 * sets what `server.connect` will answer: the latest version, tags with a status, and mode guide
 * links per language. It then calls `start`, which signs in, builds `MainActivity` and waits until
 * its view model stops loading. The test then reads the result either from the activity's
 * `AppConfig` store or from help's version page. The version page is reached through
 * `versionPage`, which opens `HelpActivity`, lays out its menu list and clicks a row. `page`
 * returns the fragment shown in the nav host.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.AppConfig;
import model.FaceFilter;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;

/**
 * The main screen's start-up check: the app's details go to the stand-in server's /api/v1/connect,
 * and what it answers (the latest version, the mode guides, the face-filter tags) is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends TestSupport {
    /** Starts the main screen with the session and waits until the server's reply was applied. */
    static MainActivity start(String session) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Passes the session and the language code "en"; the last test passes an empty session to
        // start without a valid user.
        signedIn(session, "en");
        // The camera permission is already held when the activity is built, so its start-up sees
        // it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // `setup()` drives the activity through create, start and resume before any looper work
        // runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Runs the tasks posted to the main looper during start-up.
        shadowOf(Looper.getMainLooper()).idle();
        // The wait also ends while `loading` is still null, which is why the next line checks for
        // false explicitly. Unboxing a null there would fail the test rather than pass it.
        waitFor(() -> !Boolean.TRUE.equals(activity.viewModel.loading.getValue()));
        assertFalse(activity.viewModel.loading.getValue());
        return activity;
    }

    /** Help's version page, reached from help's menu as a user does. */
    private static HelpVersionFragment versionPage() {
        Application app = RuntimeEnvironment.getApplication();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu fragment is the nav host's first destination, so the cast holds until a row is
        // clicked.
        RecyclerView list = ((HelpMenuFragment) page(help)).binding12.recyclerView;
        // The list is measured and laid out at exactly 600 by 2000. Without a layout it has no
        // child views, and `findViewByPosition` would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        // Position 6 is the entry that opens the version page, which the cast on return relies on.
        assertTrue(list.getLayoutManager().findViewByPosition(6).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Read again after idling, since the click replaced the menu with a new destination.
        return (HelpVersionFragment) page(help);
    }

    /**
     * Reads the nav host's child manager, whose primary navigation fragment is the destination
     * currently shown.
     */
    private static Fragment page(HelpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnHelpsVersionPage() throws Exception {
        // This is newer than the running app's version. The next test shows that "1.0" counts as
        // the same version.
        server.connect.setLatestVersion("1.1");
        start(StandInSignIn.session(server, "connect@example.org", "Tester"));

        HelpVersionFragment version = versionPage();
        // The stored "1.1" is shown, and the update button is enabled with the need-update text.
        assertEquals("Latest version: 1.1", version.binding14.latestVersionText.getText().toString());
        assertTrue(version.binding14.btnUpdate.isEnabled());
        assertEquals(version.getString(R.string.text_help_version_need_update), version.binding14.btnUpdate.getText().toString());
    }

    @Test
    public void theSameVersionOnTheServerIsUpToDate() throws Exception {
        // Matches the app's own version, so the button is disabled and shows the no-update text.
        server.connect.setLatestVersion("1.0");
        start(StandInSignIn.session(server, "connect@example.org", "Tester"));

        HelpVersionFragment version = versionPage();
        assertEquals("Latest version: 1.0", version.binding14.latestVersionText.getText().toString());
        assertFalse(version.binding14.btnUpdate.isEnabled());
        assertEquals(version.getString(R.string.text_help_version_no_update), version.binding14.btnUpdate.getText().toString());
    }

    @Test
    public void tagsArriveInTheFaceFiltersAndAChangedOneIsUpdatedInPlace() throws Exception {
        String session = StandInSignIn.session(server, "tags@example.org", "Tester");
        // The tag arrives with status 1. Mode 1 has guides in Korean and English, and mode 6 in
        // English only.
        server.connect.putTag("glasses", 1);
        server.connect.addModeGuide(1, "ko", "http://guide.example/text-ko");
        server.connect.addModeGuide(1, "en", "http://guide.example/text-en");
        server.connect.addModeGuide(6, "en", "http://guide.example/colour-en");
        // The store is taken from the first activity. It is read again after the second start, so
        // it must see what the later activity stored.
        AppConfig config = start(session).viewModel.preferences;
        FaceFilter glasses = config.findByName("glasses");
        assertNotNull(glasses);
        assertEquals(1, glasses.status);
        // Each mode's guide link in the user's language.
        assertEquals("http://guide.example/text-en", config.getYText());
        assertEquals("http://guide.example/colour-en", config.getYColor());

        // Same tag name, new status 0.
        server.connect.putTag("glasses", 0);
        start(session);
        FaceFilter changed = config.findByName("glasses");
        // The entry keeps its id and the store still holds one tag, so the changed tag replaced
        // the old one instead of being added again.
        assertEquals(glasses.id, changed.id);
        assertEquals(0, changed.status);
        assertEquals(1, config.getAll().size());
    }

    @Test
    public void aReplyOtherThanOkStillBringsTheTagsButNotTheVersion() throws Exception {
        MainActivity activity = start(StandInSignIn.session(server, "busy@example.org", "Tester"));
        // Recorded before the reply so the version can be compared after it.
        String latest = activity.viewModel.preferences.getLatestVersion();
        tuat.kr.sullivan.data.restful.model.ResultConnect reply = new com.google.gson.Gson().fromJson(
                "{message:'Busy',userinfo:{login:true},data:{version:'9.9',tags:[{text:'hat',status:1}]}}",
                tuat.kr.sullivan.data.restful.model.ResultConnect.class);
        // As MenuViewModel.postConnect hands the reply on.
        new app.api2.ApiResultCallback(new app.ui.glue.ActivityCallbacks(activity.viewModel))
                .onResponse(null, retrofit2.Response.success(reply));

        // With the message "Busy", the tag "hat" is stored anyway.
        assertNotNull(activity.viewModel.preferences.findByName("hat"));
        // The reply's version "9.9" is not stored; the latest version keeps the value it had
        // before.
        assertEquals(latest, activity.viewModel.preferences.getLatestVersion());
    }

    @Test
    public void withoutASessionTheCheckFailsAndStoresNothing() throws Exception {
        // The server would report 1.1, but without a session nothing from the check is kept.
        server.connect.setLatestVersion("1.1");
        MainActivity activity = start("");

        // The failure is shown as a snackbar with the invalid-user text.
        assertEquals(activity.getString(R.string.text_connect_invalid_user), TestSupport.snackbarText(activity));
        // "0.0.0" is what the store reports when no version has been saved.
        assertEquals("0.0.0", activity.viewModel.preferences.getLatestVersion());
    }
}
