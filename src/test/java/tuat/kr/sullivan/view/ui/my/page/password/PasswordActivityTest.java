package tuat.kr.sullivan.view.ui.my.page.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.feature.AesCipher;
import standin.server.StandInServer;
import tuat.kr.sullivan.R;

/**
 * The password change of the account page: a member signed in with email and password changes it
 * on the stand-in server, which from then on takes only the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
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

    private static String post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static JsonObject account(String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 1);
        body.addProperty("email", AesCipher.encrypt(StandInServer.KEY, email));
        body.addProperty("username", AesCipher.encrypt(StandInServer.KEY, "Member"));
        body.addProperty("pass", AesCipher.encrypt(StandInServer.KEY, password));
        return body;
    }

    /** The message of the stand-in's answer to a sign-in with this email and password. */
    private static String signInAnswer(String email, String password) throws Exception {
        return JsonParser.parseString(post("/api/v1/auth/login", account(email, password)))
                .getAsJsonObject().get("message").getAsString();
    }

    /** Signs up with email and password, signs in as the app does, and opens the password screen. */
    private static PasswordActivity start(String email, String password) throws Exception {
        post("/api/v1/auth/signup", account(email, password));
        String session = JsonParser.parseString(post("/api/v1/auth/login", account(email, password)))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putBoolean("send_header", true).putString("session", session).commit();
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class,
                new Intent(app, PasswordActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void fill(PasswordActivity activity, String current, String next, String again) {
        activity.binding.etCurrentPassword.setText(current);
        activity.binding.etNewPassword.setText(next);
        activity.binding.etNewRePassword.setText(again);
        activity.binding.btnPassword.performClick();
    }

    /** Runs the main looper until the reply of the server has been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void changingThePasswordMakesTheServerTakeOnlyTheNewOne() throws Exception {
        PasswordActivity activity = start("change@example.org", "oldsecret1");
        assertEquals(activity.getString(R.string.text_password_change), activity.getTitle().toString());

        fill(activity, "oldsecret1", "newsecret2", "newsecret2");

        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.text_password_change_new_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Ok", signInAnswer("change@example.org", "newsecret2"));
        assertEquals("InvalidPass", signInAnswer("change@example.org", "oldsecret1"));
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedWithItsMessage() throws Exception {
        PasswordActivity activity = start("wrong@example.org", "rightpass1");
        String refused = activity.getString(R.string.error_password_change);

        fill(activity, "notmypass1", "newsecret2", "newsecret2");

        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.binding.clContent.getVisibility());
        assertEquals(View.GONE, activity.binding.rlProgress.getVisibility());
        assertTrue(!activity.isFinishing());
        assertEquals("Ok", signInAnswer("wrong@example.org", "rightpass1"));
    }

    @Test
    public void theSamePasswordAgainIsRefusedOnTheCurrentField() throws Exception {
        PasswordActivity activity = start("same@example.org", "samesame1");
        String same = activity.getString(R.string.text_password_change_same);

        fill(activity, "samesame1", "samesame1", "samesame1");

        waitFor(() -> same.equals(String.valueOf(activity.binding.tlCurrentPassword.getError())));
        assertEquals(View.VISIBLE, activity.binding.clContent.getVisibility());
    }

    @Test
    public void mismatchedNewPasswordsAreMarkedAndNothingIsSent() throws Exception {
        PasswordActivity activity = start("typo@example.org", "firstpass1");
        String mismatch = activity.getString(R.string.text_sign_up_re_password_info);

        fill(activity, "firstpass1", "newsecret2", "newsecret3");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(mismatch, String.valueOf(activity.binding.tlNewPassword.getError()));
        assertEquals(mismatch, String.valueOf(activity.binding.tlNewRePassword.getError()));
        assertEquals(mismatch, ShadowToast.getTextOfLatestToast());
        assertEquals("Ok", signInAnswer("typo@example.org", "firstpass1"));
    }

    @Test
    public void aShortNewPasswordIsMarkedOnItsField() throws Exception {
        PasswordActivity activity = start("short@example.org", "firstpass1");

        fill(activity, "firstpass1", "short", "short");

        assertEquals(activity.getString(R.string.text_sign_up_password_info),
                String.valueOf(activity.binding.tlNewPassword.getError()));
        assertEquals(null, activity.binding.tlCurrentPassword.getError());
    }
}
