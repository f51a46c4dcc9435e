/*
 * Checks the account list on the account page against the test's server: which rows appear for an
 * email member and a Google member, the password row, logout and withdrawal. There are two ways to
 * reach the list. open() signs up if needed, logs in over HTTP, keeps the session, stores the
 * AesCipher-encrypted email and name under the package name as key, then calls accountList().
 * signInOnTheLauncher() instead drives SplashScreenActivity's own sign-in until it finishes.
 * rows() lays out the list and collects its bindings; texts() reads each row's label; tap() finds
 * a row by that label; tapAndConfirm() also presses the positive button of the latest dialog. The
 * logout and withdrawal tests then check preferences, the result intent, the server's answers and
 * Firebase.
 */
package tuat.kr.sullivan.view.ui.my.page.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.HelpMenuAdapter;
import app.databinding.ArrowItemBindingBase;
import app.feature.AesCipher;
import app.preferences.AppPreferences;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

/**
 * The account list of the account page: the member's email and name, the password change for an
 * email member, logout and withdrawal against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest extends TestSupport {

    /** The answer to a sign-in with email and password (type 1) or after a Google account (type 0). */
    private static JsonObject signIn(int type, String email) throws Exception {
        // No session is sent with a login request.
        return call("POST", "/api/v1/auth/login", member(type, email), null);
    }

    /**
     * Every member uses the same password, so a later signIn matches the signup.
     */
    private static JsonObject member(int type, String email) throws Exception {
        return StandInSignIn.account(type, email, "password1");
    }

    /** Signs in as the app does, keeps the member as the app stores it, and opens the account list. */
    private static MyPageActivity open(int type, String email) throws Exception {
        // Only an email member (type 1) is signed up first; a type 0 login is sent as it is.
        if (type == 1) {
            call("POST", "/api/v1/auth/signup", member(type, email), null);
        }
        // The session token sits at data.token in the login answer.
        String session = signIn(type, email).getAsJsonObject("data").get("token").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        // The package name is the key that AesCipher uses for the stored email and name.
        String key = app.getPackageName();
        signedIn(session);
        // commit() stores the member synchronously, before the page that reads it is opened.
        preferences().edit().putString("email", AesCipher.encrypt(key, email))
                .putString("name", AesCipher.encrypt(key, "Member")).commit();
        return accountList();
    }

    /**
     * Signs in on the launcher's sign-in page: with email and password (type 1), or with the
     * phone's Google account, new to the server, whose terms are then agreed.
     */
    private static void signInOnTheLauncher(int type, String email) throws Exception {
        online();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // btnNext moves from the intro to the sign-in page.
        splash.findViewById(R.id.btnNext).performClick();
        idle();
        if (type == 1) {
            // The member is registered on the server first, so the screen's own sign-in finds the
            // account.
            call("POST", "/api/v1/auth/signup", member(type, email), null);
            ((EditText) splash.findViewById(R.id.etEmail)).setText(email);
            ((EditText) splash.findViewById(R.id.etPassword)).setText("password1");
            splash.findViewById(R.id.btnSignIn).performClick();
        } else {
            // Puts a Google account on the device's AccountManager for the sign-in flow to pick
            // up.
            shadowOf(AccountManager.get(splash)).addAccount(new Account(email, "com.google"));
            splash.findViewById(R.id.btnGoogle).performClick();
            // The splash starts the sign-in flow for a result. The test runs KickoffActivity on
            // that intent and hands its result code and intent back to the splash, as Android
            // would.
            Intent flow = shadowOf(splash).getNextStartedActivityForResult().intent;
            KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, flow).setup().get();
            shadowOf(splash).receiveResult(flow, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
            // The terms page only appears after the asynchronous sign-in, so the test waits for
            // its button.
            waitFor(() -> splash.findViewById(R.id.btnAgree) != null);
            // Ticks all terms at once before agreeing.
            splash.findViewById(R.id.cbAll).performClick();
            splash.findViewById(R.id.btnAgree).performClick();
        }
        // The splash finishes only when the sign-in is complete, so the caller can open the page
        // afterwards.
        waitFor(splash::isFinishing);
    }

    /** Opens the my page and its account list. */
    private static MyPageActivity accountList() {
        Context app = RuntimeEnvironment.getApplication();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(app, MyPageActivity.class)).setup().get();
        idle();
        // tvAccount opens the account list inside the page.
        activity.findViewById(R.id.tvAccount).performClick();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the account list as the screen shows them. */
    private static List<ArrowItemBindingBase> rows(MyPageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 makes the list create its row views; only rows
        // that fit on that screen become children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<ArrowItemBindingBase> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child's holder is cast to HelpMenuViewHolder to reach the row's binding.
            rows.add(((HelpMenuAdapter.HelpMenuViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding);
        }
        return rows;
    }

    private static List<String> texts(MyPageActivity activity) {
        List<String> texts = new ArrayList<>();
        for (ArrowItemBindingBase row : rows(activity)) {
            texts.add(row.dateText.getText().toString());
        }
        return texts;
    }

    private static void tap(MyPageActivity activity, String row) {
        // A label that is not in the list gives index -1, and get then throws, which fails the
        // test.
        rows(activity).get(texts(activity).indexOf(row)).rootLayout.performClick();
    }

    private static void tapAndConfirm(MyPageActivity activity, String row) {
        tap(activity, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    @Config(shadows = ShadowStartingActivity.class)
    public void anEmailMemberSeesEmailNameAndPasswordRowsAndThePasswordRowOpensItsChange() throws Exception {
        signInOnTheLauncher(1, "mail@example.org");
        MyPageActivity activity = accountList();
        assertEquals(activity.getString(R.string.text_my_page_account), activity.getTitleView().getText().toString());
        // An email member sees five rows, in this order.
        assertEquals(List.of("mail@example.org", "Member", "Change password", "Log out", "Withdraw"), texts(activity));
        tap(activity, "Change password");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PasswordActivity.class.getName(), started.intent.getComponent().getClassName());
        // The password screen is started for a result with request code 9015.
        assertEquals(9015, started.requestCode);
    }

    @Test
    public void aGoogleMemberHasNoPasswordRow() throws Exception {
        signInOnTheLauncher(0, "google@example.org");
        MyPageActivity activity = accountList();
        // A Google member has four rows: the password row is missing, and the name row shows
        // "google".
        assertEquals(List.of("google@example.org", "google", "Log out", "Withdraw"), texts(activity));
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsTheIntro() throws Exception {
        MyPageActivity activity = open(1, "leaving@example.org");
        AppPreferences preferences = new AppPreferences(activity);
        // The session is read before logout so the test can check afterwards that the server
        // refuses it.
        String session = preferences.getSession();
        tapAndConfirm(activity, "Log out");
        waitFor(activity::isFinishing);
        assertFalse(preferences.isLogin());
        assertEquals("", preferences.getSession());
        // The page finishes with the extra "data" set to true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("data", false));
        // The server no longer knows the session: a password change under it is refused.
        Request status = new Request.Builder().url(server.url() + "/api/v1/auth/pass").header("user-session", session)
                .put(RequestBody.create("{}", MediaType.get("application/json"))).build();
        // The response is closed by try-with-resources; the refusal comes back as the message
        // "NotAuthorized".
        try (Response response = new OkHttpClient().newCall(status).execute()) {
            assertEquals("NotAuthorized", JsonParser.parseString(response.body().string()).getAsJsonObject().get("message").getAsString());
        }

        // A fresh launcher with the member logged out opens on the first intro screen.
        SplashScreenActivity next = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        assertEquals(R.id.introFirstFragment, next.navController.getCurrentDestination().getId());
    }

    @Test
    public void aLogoutTheServerDoesNotAnswerKeepsTheMember() throws Exception {
        // The configured address is saved so that the finally block can put it back for later
        // tests.
        String address = System.getProperty("sullivan.server");
        // Port 0 makes the system pick a free port. The socket closes at the end of this block,
        // leaving that port with nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // The app's client is built with the address of a port that nothing answers on.
            System.setProperty("sullivan.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            MyPageActivity activity = open(1, "offline@example.org");
            tapAndConfirm(activity, "Log out");
            String noNetwork = activity.getString(R.string.error_internet);
            // When the server cannot be reached, the logout ends with the internet error toast.
            waitFor(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
            // The page stays open, and the login flag is still set.
            assertFalse(activity.isFinishing());
            assertTrue(new AppPreferences(activity).isLogin());
        } finally {
            System.setProperty("sullivan.server", address);
        }
    }

    @Test
    public void withdrawalDeletesTheMemberOnTheServerAndInFirebase() throws Exception {
        MyPageActivity activity = open(1, "gone@example.org");
        // Signs in to FirebaseAuth with a Google credential for the same email, so that withdrawal
        // has a Firebase user to delete.
        FirebaseUser user = FirebaseAuth.getInstance()
                .signInWithCredential(GoogleAuthProvider.getCredential("gone@example.org", null)).getResult().getUser();
        tapAndConfirm(activity, "Withdraw");
        waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("data", false));
        // After withdrawal, the server answers a sign-in for the email with "InvalidUser".
        assertEquals("InvalidUser", signIn(1, "gone@example.org").get("message").getAsString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Reloading the deleted user fails, and there is no current user.
        assertFalse(user.reload().isSuccessful());
        assertFalse(new AppPreferences(activity).isLogin());
    }
}
