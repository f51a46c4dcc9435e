/*
 * Marks the user signed in through shared preferences, starts ThanksActivity and reads from
 * Robolectric's ShadowWebView what its WebView was told to load. The page helper replays that URL
 * and its extra headers with OkHttp against the test server, so the test sees the page the server
 * gives for that session. Other tests call the JavaScript bridge directly and check the log, and
 * press the toolbar's up button.
 */
package tuat.kr.sullivan.view.ui.thanks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;

/**
 * The thanks screen: the web service's thanks page in a WebView, asked for with the user's session,
 * through the stand-in server that the setting sullivan.server names.
 */
@RunWith(RobolectricTestRunner.class)
public class ThanksActivityTest extends TestSupport {
    private static ThanksActivity start(String session) {
        // Writes the login flag and the session the activity sends; tests that fetch no page pass
        // an empty session.
        preferences().edit().putBoolean("login", true).putString("session", session).commit();
        Context app = RuntimeEnvironment.getApplication();
        ThanksActivity activity = Robolectric.buildActivity(ThanksActivity.class,
                new Intent(app, ThanksActivity.class)).setup().get();
        // Idles the main looper so work posted during setup has run before the test looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the WebView is handed: its last URL, asked for with its extra headers. */
    private static String page(WebView webView) throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        // ShadowWebView only records a load and fetches nothing, so the request is rebuilt here
        // from the recorded URL and headers.
        Request.Builder request = new Request.Builder().url(shadow.getLastLoadedUrl());
        for (Map.Entry<String, String> header : shadow.getLastAdditionalHttpHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any status other than 200 fails the test; try-with-resources closes the response
            // after the body is read.
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void showsTheThanksPageAskedForWithTheUsersSession() throws Exception {
        String session = StandInSignIn.session(server, "thanks@example.org", "Thankful");
        ThanksActivity activity = start(session);

        assertEquals(activity.getString(R.string.text_menu_thanks), activity.getSupportActionBar().getTitle());
        WebView webView = activity.mBinding.webView;
        // The URL is the server's base URL plus /app/view, and the session travels in the
        // user-session header rather than in the URL.
        assertEquals(server.url() + "/app/view", shadowOf(webView).getLastLoadedUrl());
        assertEquals(session, shadowOf(webView).getLastAdditionalHttpHeaders().get("user-session"));
        String page = page(webView);
        // The page must show the path and the signed-in user's name and email, which proves the
        // session header reached the server.
        assertTrue(page, page.contains("<h1>/app/view</h1>"));
        assertTrue(page, page.contains("Signed in as Thankful (thanks@example.org)"));
    }

    @Test
    public void thePagesScriptWritesToTheAppLogThroughTheBridge() {
        ThanksActivity activity = start("");
        WebView webView = activity.mBinding.webView;
        String name = activity.getString(R.string.text_web_javascript_value);
        // The user agent ends with an underscore and the same name that the bridge is registered
        // under.
        assertTrue(webView.getSettings().getUserAgentString().endsWith("_" + name));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ((ThanksActivity.JsLogBridge) shadowOf(webView).getJavascriptInterface(name)).androidLogWrite("page loaded");
        // The bridge is called as the page script would call it; idling runs any work it posted
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JsLogBridge")) {
            // Any DEBUG entry under the JsLogBridge tag with exactly this message is enough; other
            // entries under the tag are ignored.
            logged |= item.type == Log.DEBUG && "page loaded".equals(item.msg);
        }
        assertTrue(logged);
    }

    @Test
    public void theToolbarsUpButtonGoesBackWithResultOk() {
        ThanksActivity activity = start("");

        // android.R.id.home is the menu id of the toolbar's up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
