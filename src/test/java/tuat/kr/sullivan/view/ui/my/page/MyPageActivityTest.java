package tuat.kr.sullivan.view.ui.my.page;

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

import app.databinding.ProgressPanelBindingBase;
import standin.server.StandInServer;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

/**
 * The account page: a navigation host whose first screen shows the signed-in member's PDF quota and
 * donations, as the stand-in server keeps them for the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {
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

    /** Signs in on the stand-in server after a Google account, as the app does; returns the session. */
    private static String signIn(String email, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 0);
        body.addProperty("email", email);
        body.addProperty("username", name);
        return JsonParser.parseString(post("/api/v1/auth/login", body, null)).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
    }

    private static String post(String path, JsonObject body, String session) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (session != null) {
            request.header("user-session", session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private static MyPageActivity start(String session) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putBoolean("send_header", true).putString("session", session).commit();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(app, MyPageActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AccountInfoFragment info(MyPageActivity activity) {
        return (AccountInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the reply of the server has been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheMembersQuotaAndDonationsFromTheServer() throws Exception {
        String session = signIn("page@example.org", "Pager");
        // Another member's donation must not show on this page.
        String other = signIn("other@example.org", "Other");
        post("/api/v1/quota/donate", new JsonObject(), other);
        MyPageActivity activity = start(session);

        assertEquals(activity.getString(R.string.text_menu_my_page), activity.getTitleView().getText().toString());
        assertTrue(activity.isUsingAccount);
        ProgressPanelBindingBase binding = info(activity).binding;
        String left = activity.getString(R.string.text_my_page_quota, StandInServer.QUOTA_LIMIT, StandInServer.QUOTA_LIMIT);
        waitFor(() -> left.equals(binding.textView5.getText().toString()));
        assertEquals(activity.getString(R.string.text_quota) + " " + activity.getString(R.string.text_my_page_donation, 0),
                binding.textView2.getText().toString());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.progressLayout.getVisibility());
    }

    @Test
    public void donatingTheUnusedQuotaLeavesNoneAndCountsTheDonation() throws Exception {
        MyPageActivity activity = start(signIn("giver@example.org", "Giver"));
        AccountInfoFragment fragment = info(activity);
        waitFor(() -> fragment.quota != null);

        fragment.binding.actionButton.performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        String left = activity.getString(R.string.text_my_page_quota, 0, StandInServer.QUOTA_LIMIT);
        waitFor(() -> left.equals(fragment.binding.textView5.getText().toString()));
        assertEquals(activity.getString(R.string.text_quota) + " "
                        + activity.getString(R.string.text_my_page_donation, StandInServer.QUOTA_LIMIT),
                fragment.binding.textView2.getText().toString());
        assertTrue(activity.usedQuota);
    }
}
