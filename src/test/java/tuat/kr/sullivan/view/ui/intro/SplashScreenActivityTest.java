/*
 * Checks the launcher's account flows against a fresh server per test: sign-up, sign-in, a refused
 * password, an empty password stopped before any request, a password reset and the direct start of
 * a signed-in user. setUp starts the server and gives the active network internet capability;
 * tearDown stops the server. Tests reach the sign-in page through toSignIn, fill fields with type,
 * click buttons and poll toasts with waitFor, since the replies arrive asynchronously. post sends
 * encrypted account requests straight to the server to prepare accounts or to probe what the
 * server now holds.
 */
package tuat.kr.sullivan.view.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.feature.AesCipher;
import app.preferences.AppPreferences;
import standin.server.StandInServer;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The launcher against the stand-in server: sign-up, sign-in, a refused password, a refused empty
 * field, a password reset and the start of a user who is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private static final String EMAIL = "reader@example.com";
    private static final String PASSWORD = "longenough1";

    private StandInServer server;
    private Application app;

    /**
     * Marks the active network as having internet capability, so that a check of the network's
     * capabilities finds a connection.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startStandInServer();
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInServer(server);
    }

    @Test
    public void aNewUserSignsUpWithEmail() throws Exception {
        SplashScreenActivity activity = toSignIn();
        activity.findViewById(R.id.btnSignUp).performClick();
        idle();
        assertEquals(R.id.introSecondFragment, activity.navController.getCurrentDestination().getId());
        // Ticking the all-terms box before agreeing is what lets the flow move on to the fourth
        // page, the sign-up form.
        activity.findViewById(R.id.cbAll).performClick();
        activity.findViewById(R.id.btnAgree).performClick();
        idle();
        assertEquals(R.id.introFourthFragment, activity.navController.getCurrentDestination().getId());

        type(activity, R.id.etName, "Reader");
        type(activity, R.id.etEmail, EMAIL);
        type(activity, R.id.etPassword, PASSWORD);
        type(activity, R.id.etRePassword, PASSWORD);
        activity.findViewById(R.id.btnSignUp).performClick();
        TestSupport.waitFor(() -> app.getString(R.string.text_sign_up_success).equals(ShadowToast.getTextOfLatestToast()));
        // The toast comes before the move back to sign-in; 300 ms of looper time lets that delayed
        // navigation run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Back on the sign-in screen; the server kept the account, so signing up again is refused.
        assertEquals(R.id.introThirdFragment, activity.navController.getCurrentDestination().getId());
        // Signing up a second time with the same email gets the server's "Exists" message, proving
        // the account was stored.
        assertEquals("Exists", post("/api/v1/auth/signup", EMAIL, PASSWORD));
    }

    @Test
    public void aMemberSignsInAndGoesOnToTheMainScreen() throws Exception {
        post("/api/v1/auth/signup", EMAIL, PASSWORD);
        SplashScreenActivity activity = toSignIn();
        type(activity, R.id.etEmail, EMAIL);
        type(activity, R.id.etPassword, PASSWORD);
        activity.findViewById(R.id.btnSignIn).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppPreferences preferences = new AppPreferences(app);
        assertTrue(preferences.isLogin());
        // Email and name are kept encrypted with the package name as key; "Reader" is the username
        // the post helper sent at sign-up.
        assertEquals(EMAIL, AesCipher.decrypt(app.getPackageName(), preferences.getEmail()));
        assertEquals("Reader", AesCipher.decrypt(app.getPackageName(), preferences.getName()));
        // The session cookie of the reply is kept and sent from now on.
        assertFalse(App.getStringPref("session", "").isEmpty());
        assertTrue(App.getBoolean("send_header", false));
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        post("/api/v1/auth/signup", EMAIL, PASSWORD);
        SplashScreenActivity activity = toSignIn();
        type(activity, R.id.etEmail, EMAIL);
        type(activity, R.id.etPassword, "notthepassword");
        activity.findViewById(R.id.btnSignIn).performClick();
        String refused = app.getString(R.string.text_sign_in_error_password);
        TestSupport.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // A refused sign-in leaves the activity open and the login flag false.
        assertFalse(new AppPreferences(app).isLogin());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        SplashScreenActivity activity = toSignIn();
        type(activity, R.id.etEmail, EMAIL);
        activity.findViewById(R.id.btnSignIn).performClick();
        idle();

        String refused = app.getString(R.string.text_sign_up_password_info);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(refused, String.valueOf(((TextInputLayout) activity.findViewById(R.id.tlPassword)).getError()));
        // A request count of zero shows that the empty password was refused inside the app, before
        // any call was made.
        assertEquals(0, server.requestCount());
    }

    @Test
    public void aMemberGetsATemporaryPassword() throws Exception {
        post("/api/v1/auth/signup", EMAIL, PASSWORD);
        SplashScreenActivity activity = toSignIn();
        activity.findViewById(R.id.tvPassword).performClick();
        idle();
        assertEquals(R.id.resetPasswordFragment, activity.navController.getCurrentDestination().getId());
        type(activity, R.id.etEmail, EMAIL);
        activity.findViewById(R.id.btnPassword).performClick();
        String sent = app.getString(R.string.text_password_temporary_success);
        TestSupport.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertNotNull(server.lastMail(EMAIL));
        assertEquals(R.id.introThirdFragment, activity.navController.getCurrentDestination().getId());
        // After the reset the old password gets "InvalidPass", so the server replaced it with the
        // temporary one it mailed.
        assertEquals("InvalidPass", post("/api/v1/auth/login", EMAIL, PASSWORD));
    }

    @Test
    public void aSignedInUserGoesStraightOn() {
        // Login flag and session are set before start, so the launcher finishes during setup and
        // opens the main screen without any request.
        new AppPreferences(app).setLogin(true);
        App.putString("session", "member-token");
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // The member's session goes on with the main screen's requests.
        assertEquals("member-token", App.getStringPref("session", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requestCount());
    }

    /** Starts the launcher and goes from the first intro page to the sign-in page. */
    private SplashScreenActivity toSignIn() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        assertEquals(R.id.introFirstFragment, activity.navController.getCurrentDestination().getId());
        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(R.id.introThirdFragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    private static void type(SplashScreenActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts an account request to the server as the app encrypts it; returns the reply's message. */
    private String post(String path, String email, String password) throws Exception {
        String key = app.getPackageName();
        String json = "{\"email\":\"" + AesCipher.encrypt(key, email) + "\",\"pass\":\"" + AesCipher.encrypt(key, password)
                + "\",\"username\":\"" + AesCipher.encrypt(key, "Reader") + "\",\"type\":1}";
        return TestSupport.call(server, "POST", path, JsonParser.parseString(json).getAsJsonObject(), null)
                .get("message").getAsString();
    }
}
