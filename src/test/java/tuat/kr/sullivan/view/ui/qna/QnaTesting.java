package tuat.kr.sullivan.view.ui.qna;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;

/** The board tests' stand-in server, members and questions, as the app makes and reads them. */
public final class QnaTesting {
    public static StandInServer server;

    public static void start() throws Exception {
        server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
    }

    public static void stop() {
        server.stop();
        System.clearProperty("sullivan.server");
    }

    /** Makes the app's signed-in member the one with this session. */
    public static void signInApp(String session) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putBoolean("send_header", true).putString("session", session).commit();
    }

    /** Asks a question as the member, as the app's ask screen does; returns its id. */
    static int ask(String session, String title, String contents) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("lang", "en");
        body.addProperty("title", title);
        body.addProperty("lang_title", "en");
        body.addProperty("contents", contents);
        body.addProperty("lang_contents", "en");
        call("POST", "/api/v1/board/qna", body, session);
        JsonObject list = call("GET", "/api/v1/boards/qna?lang=en&my=1&pageSize=1&pageNum=1", null, session);
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The question as the server gives it to the member. */
    static JsonObject read(String session, int id) throws Exception {
        return call("GET", "/api/v1/board/qna?id=" + id, null, session).getAsJsonObject("data");
    }

    public static JsonObject call(String method, String path, JsonObject body, String session) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (session != null) {
            request.header("user-session", session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the server's reply has been handled. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
