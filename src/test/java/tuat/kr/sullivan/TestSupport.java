package tuat.kr.sullivan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import standin.camera.CameraImage;
import standin.server.StandInServer;

/**
 * The tests' shared set-up: the in-process stand-in server, the picture the stand-in camera sees,
 * JSON calls to the server, the app's stored member, waiting for replies, and ML Kit started as on a phone.
 * A test class that extends it has a stand-in server of its own, {@link #server}, for all its tests,
 * and the camera's picture is taken away after them.
 */
public class TestSupport {
    /**
     * Robolectric records no startActivityIfNeeded: with this shadow ({@code @Config(shadows = ...)})
     * it is recorded as the start for a result that it is, to be answered by receiveResult.
     */
    @Implements(Activity.class)
    public static class ShadowStartingActivity extends ShadowActivity {
        @RealObject private Activity real;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
            real.startActivityForResult(intent, requestCode, options);
            return true;
        }
    }

    /** The stand-in server of the test class that runs now. */
    public static StandInServer server;

    @BeforeClass
    public static void startServerForTheClass() throws Exception {
        server = startStandInServer();
    }

    @AfterClass
    public static void stopServerOfTheClass() {
        stopStandInServer(server);
        clearCamera();
    }

    /** Starts a stand-in server on a free port and points the app at it. */
    public static StandInServer startStandInServer() throws Exception {
        StandInServer server = new StandInServer();
        server.start(0);
        System.setProperty("sullivan.server", server.url());
        return server;
    }

    /** Stops the server and takes the app's pointer to it away. */
    public static void stopStandInServer(StandInServer server) {
        server.stop();
        System.clearProperty("sullivan.server");
    }

    /** A solid picture of one colour, as a PNG file that is deleted when the tests end. */
    public static File solidPicture(Color colour, int width, int height) throws Exception {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, width, height);
        g.dispose();
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(picture, "png", file);
        return file;
    }

    /** Points the stand-in camera at a solid picture of one colour. */
    public static void cameraSees(Color colour, int width, int height) throws Exception {
        System.setProperty(CameraImage.PROPERTY, solidPicture(colour, width, height).getAbsolutePath());
    }

    public static void clearCamera() {
        System.clearProperty(CameraImage.PROPERTY);
    }

    /** Calls the server with a JSON body (or none) as the member with this session (or none); returns the reply's text. */
    private static String callForText(StandInServer server, String method, String path, JsonObject body, String session)
            throws Exception {
        try (Response response = new OkHttpClient().newCall(request(server, method, path, body, session)).execute()) {
            return response.body().string();
        }
    }

    /** The reply of {@link #callForText} as a JSON object. */
    public static JsonObject call(StandInServer server, String method, String path, JsonObject body, String session)
            throws Exception {
        return JsonParser.parseString(callForText(server, method, path, body, session)).getAsJsonObject();
    }

    /** {@link #call} on the test class's server. */
    public static JsonObject call(String method, String path, JsonObject body, String session) throws Exception {
        return call(server, method, path, body, session);
    }

    /** Posts a JSON body to the server, as the board's writer does, and checks that the server took it. */
    public static void postSuccessfully(StandInServer server, String path, JsonObject body) throws Exception {
        try (Response response = new OkHttpClient().newCall(request(server, "POST", path, body, null)).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    private static Request request(StandInServer server, String method, String path, JsonObject body, String session) {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (session != null) {
            request.header("user-session", session);
        }
        return request.build();
    }

    /** The app's default settings, where it keeps the member and the language. */
    public static SharedPreferences preferences() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The phone is on line: its active network reaches the internet. */
    public static void online() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Makes the app's signed-in member the one with this session. */
    public static void signedIn(String session) {
        preferences().edit().putBoolean("login", true).putBoolean("send_header", true).putString("session", session).commit();
    }

    /** The app's stored state of a signed-in member, in a language; ML Kit started as on a phone. */
    public static void signedIn(String session, String language) {
        signedIn(session);
        preferences().edit().putString("language", language).commit();
        startMlKit();
    }

    /** Starts ML Kit once: Android starts the manifest's providers with the process; Robolectric leaves it to us. */
    public static void startMlKit() {
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "tuat.kr.sullivan.mlkitinitprovider");
        }
    }

    /** Runs the main looper until the server's reply has been handled; fails after a minute. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, Duration.ZERO);
    }

    /** As {@link #waitFor(BooleanSupplier)}, moving the main looper's clock on by a step each round. */
    public static void waitFor(BooleanSupplier done, Duration clockStep) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays a view out at this size, as a screen of it would, so that a list's rows stand in it. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Taps the list's row as a finger would. */
    public static void tapRow(RecyclerView list, int row) {
        layOut(list, 600, 3000);
        View child = list.getLayoutManager().findViewByPosition(row);
        assertNotNull(child);
        assertTrue(child.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field in a view and its children. */
    public static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A row of the notes table, as the app's database keeps it. */
    public static ContentValues noteValues(String title, String content, String cdt) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("CONTENT", content);
        values.put("CDT", cdt);
        return values;
    }

    /** The text of the screen's last message (its snackbar), once the main thread has shown it. */
    public static String snackbarText(BaseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.snackbar == null ? null : ((TextView) activity.snackbar.getView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }
}
