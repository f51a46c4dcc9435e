package tuat.kr.sullivan.view.ui.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Notices posted on the stand-in server, a member's stored session, and waiting for replies. */
public final class CommunityTestSupport {
    private CommunityTestSupport() {
    }

    /** Posts notices "<prefix> 1" to "<prefix> n" (bodies "Body of <title>") in a language. */
    static void post(StandInServer server, String prefix, int count, String lang) throws Exception {
        for (int i = 1; i <= count; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("title", prefix + " " + i);
            body.addProperty("contents", "<p>Body of " + prefix + " " + i + "</p>");
            body.addProperty("lang", lang);
            Request request = new Request.Builder().url(server.url() + "/api/v1/board/notify")
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                assertTrue(response.isSuccessful());
            }
        }
    }

    /** The app's stored state of a signed-in member, in a language; ML Kit started as on a phone. */
    public static void signedIn(String session, String language) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putBoolean("send_header", true)
                .putString("session", session).putString("language", language).commit();
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "tuat.kr.sullivan.mlkitinitprovider");
        }
    }

    /** Runs the main looper until the reply of the server has been handled. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
