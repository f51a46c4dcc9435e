/*
 * Checks the password change screen against the test's server for a member signed up with email
 * and password. start() signs the member up and logs in over HTTP, registers the session with
 * signedIn and launches PasswordActivity. fill() types the current, new and repeated passwords and
 * presses btnPassword. Results are checked on the screen (toast, field errors, visible panels) and
 * on the server through signInAnswer's message, "Ok" or "InvalidPass". Tests that depend on the
 * server's reply wait with CLOCK_STEP; the mismatch and short-password tests check what the screen
 * marks, and the mismatch test also checks that the old password still works.
 */
package tuat.kr.sullivan.view.ui.my.page.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;

/**
 * The password change of the account page: a member signed in with email and password changes it
 * on the stand-in server, which from then on takes only the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest extends TestSupport {
    /** How far the main looper's clock moves on while the test waits for a reply. */
    private static final Duration CLOCK_STEP = Duration.ofMillis(250);

    private static JsonObject account(String email, String password) throws Exception {
        return StandInSignIn.account(1, email, password);
    }

    /** The message of the stand-in's answer to a sign-in with this email and password. */
    private static String signInAnswer(String email, String password) throws Exception {
        return call("POST", "/api/v1/auth/login", account(email, password), null).get("message").getAsString();
    }

    /** Signs up with email and password, signs in as the app does, and opens the password screen. */
    private static PasswordActivity start(String email, String password) throws Exception {
        // The member is signed up and then logged in with the same pair, and the session token is
        // taken from data.token.
        call("POST", "/api/v1/auth/signup", account(email, password), null);
        signedIn(call("POST", "/api/v1/auth/login", account(email, password), null)
                .getAsJsonObject("data").get("token").getAsString());
        Context app = RuntimeEnvironment.getApplication();
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class,
                new Intent(app, PasswordActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void fill(PasswordActivity activity, String current, String next, String again) {
        activity.binding.etCurrentPassword.setText(current);
        activity.binding.etNewPassword.setText(next);
        activity.binding.etNewRePassword.setText(again);
        // The click runs the screen's checks and, if they pass, sends the change.
        activity.binding.btnPassword.performClick();
    }

    @Test
    public void changingThePasswordMakesTheServerTakeOnlyTheNewOne() throws Exception {
        PasswordActivity activity = start("change@example.org", "oldsecret1");
        assertEquals(activity.getString(R.string.text_password_change), activity.getTitle().toString());

        fill(activity, "oldsecret1", "newsecret2", "newsecret2");

        // On success the screen finishes and shows the success toast.
        waitFor(activity::isFinishing, CLOCK_STEP);
        assertEquals(activity.getString(R.string.text_password_change_new_success), ShadowToast.getTextOfLatestToast());
        // Afterwards the server accepts only the new password and answers "InvalidPass" for the
        // old one.
        assertEquals("Ok", signInAnswer("change@example.org", "newsecret2"));
        assertEquals("InvalidPass", signInAnswer("change@example.org", "oldsecret1"));
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedWithItsMessage() throws Exception {
        PasswordActivity activity = start("wrong@example.org", "rightpass1");
        String refused = activity.getString(R.string.error_password_change);

        fill(activity, "notmypass1", "newsecret2", "newsecret2");

        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), CLOCK_STEP);
        // After the refusal, the form is shown again and the progress panel is hidden.
        assertEquals(View.VISIBLE, activity.binding.clContent.getVisibility());
        assertEquals(View.GONE, activity.binding.rlProgress.getVisibility());
        assertTrue(!activity.isFinishing());
        // The old password still signs in, so nothing changed on the server.
        assertEquals("Ok", signInAnswer("wrong@example.org", "rightpass1"));
    }

    @Test
    public void theSamePasswordAgainIsRefusedOnTheCurrentField() throws Exception {
        PasswordActivity activity = start("same@example.org", "samesame1");
        String same = activity.getString(R.string.text_password_change_same);

        // The new password is the same as the current one.
        fill(activity, "samesame1", "samesame1", "samesame1");

        // String.valueOf turns a missing error into "null", so the wait continues until the
        // current field shows the message.
        waitFor(() -> same.equals(String.valueOf(activity.binding.tlCurrentPassword.getError())), CLOCK_STEP);
        assertEquals(View.VISIBLE, activity.binding.clContent.getVisibility());
    }

    @Test
    public void mismatchedNewPasswordsAreMarkedAndNothingIsSent() throws Exception {
        PasswordActivity activity = start("typo@example.org", "firstpass1");
        String mismatch = activity.getString(R.string.text_sign_up_re_password_info);

        fill(activity, "firstpass1", "newsecret2", "newsecret3");
        // A single idle is enough here, since no server reply is waited for.
        shadowOf(Looper.getMainLooper()).idle();

        // Both new-password fields and the toast show the same mismatch message.
        assertEquals(mismatch, String.valueOf(activity.binding.tlNewPassword.getError()));
        assertEquals(mismatch, String.valueOf(activity.binding.tlNewRePassword.getError()));
        assertEquals(mismatch, ShadowToast.getTextOfLatestToast());
        // The first password still signs in, so no change was sent.
        assertEquals("Ok", signInAnswer("typo@example.org", "firstpass1"));
    }

    @Test
    public void aShortNewPasswordIsMarkedOnItsField() throws Exception {
        PasswordActivity activity = start("short@example.org", "firstpass1");

        // "short" has five characters and is marked on the new-password field.
        fill(activity, "firstpass1", "short", "short");

        assertEquals(activity.getString(R.string.text_sign_up_password_info),
                String.valueOf(activity.binding.tlNewPassword.getError()));
        // The current field carries no error, so the mark is on the new password only.
        assertEquals(null, activity.binding.tlCurrentPassword.getError());
    }
}
