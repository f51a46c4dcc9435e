/*
 * Runs the launch path end to end against a local server that start posts an announcement to.
 * start marks the device online and resolves the launcher from the manifest, then optionally calls
 * signIn. launch then builds each screen started explicitly, and collectTexts walks the last
 * screen's views into the report. A finally block stops the server whatever fails, which also
 * clears the property that points the app at it.
 */
package tuat.kr.sullivan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.feature.AesCipher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.StandInServer;

/**
 * The app's start, as Android runs it: App.onCreate, then the manifest's launcher activity and the
 * screens it goes on to, against the stand-in server on loopback. It writes what the last screen
 * shows to target/start.png and its visible texts to target/start.txt. With -Dstart.signedIn=true a
 * member signs in on the launcher first, and the start shown is that signed-in user's next one.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Must come before any screen is built, since it sets the sullivan.server property that
        // the app is pointed at.
        StandInServer server = TestSupport.startStandInServer();
        try {
            // An announcement of the community, posted through the server's own API.
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/v1/board/notify")
                    .post(RequestBody.create("{\"title\":\"Welcome\",\"contents\":\"<p>Welcome to the community.</p>\"}",
                            MediaType.get("application/json"))).build()).execute().close();
            Application app = RuntimeEnvironment.getApplication();
            // The device is online.
            ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
            StringBuilder texts = new StringBuilder("Started " + app.getClass().getName() + "\n");
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            if (found.isEmpty()) {
                texts.append("The manifest has no launcher activity yet.\n");
            } else {
                // Boolean.getBoolean reads a system property and is true only for the text "true",
                // in any case.
                if (Boolean.getBoolean("start.signedIn")) {
                    signIn(app, server, launcher);
                }
                Activity activity = launch(launcher);
                View root = activity.getWindow().getDecorView();
                texts.append("Screen ").append(activity.getClass().getName()).append("\n");
                collectTexts(root, texts);
                // A view not yet laid out can be 0 wide or high, and createBitmap rejects a zero
                // size, so each side is at least 1 pixel.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream png = new FileOutputStream("target/start.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                }
            }
            Files.write(new File("target/start.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(texts);
        } finally {
            TestSupport.stopStandInServer(server);
        }
    }

    /** Starts the screen of the intent and follows the screens it starts in turn; returns the last. */
    private static Activity launch(Intent intent) throws Exception {
        Activity activity = null;
        // && binds before ||, so the first round always runs and later rounds run only while the
        // last screen started an intent with an explicit component. For example, if the launcher
        // starts MainActivity by class, MainActivity is built next. If MainActivity starts
        // nothing, it is returned.
        while (intent != null && intent.getComponent() != null || activity == null) {
            // The first round resolves the launcher intent through the package manager and takes
            // its first match. Later rounds take the class from the intent itself.
            String name = activity == null ? RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0).get(0).activityInfo.name : intent.getComponent().getClassName();
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Runs the main-looper tasks already due, so a screen start posted from the lifecycle
            // is recorded before getNextStartedActivity reads it.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** A member signs up on the stand-in server and signs in on the launcher's sign-in page. */
    private static void signIn(Application app, StandInServer server, Intent launcher) throws Exception {
        String key = app.getPackageName();
        String json = "{\"email\":\"" + AesCipher.encrypt(key, "reader@example.com") + "\",\"pass\":\""
                + AesCipher.encrypt(key, "longenough1") + "\",\"username\":\"" + AesCipher.encrypt(key, "Reader") + "\",\"type\":1}";
        Request request = new Request.Builder().url(server.url() + "/api/v1/auth/signup")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(request).execute().close();
        // Built here rather than through launch, so that this same splash instance receives the
        // clicks below.
        Activity splash = Robolectric.buildActivity(Class.forName(app.getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) splash.findViewById(R.id.etEmail)).setText("reader@example.com");
        ((EditText) splash.findViewById(R.id.etPassword)).setText("longenough1");
        splash.findViewById(R.id.btnSignIn).performClick();
        // Waits up to 200 rounds of 25 ms for the splash to finish, idling the main looper so the
        // server's reply is handled. A timeout does not fail, and start goes on to launch again.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Walks the views depth first and records each non-empty text in order. isShown is false under
     * a hidden parent, so a hidden branch is skipped whole, and an EditText, being a TextView,
     * adds its typed content.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
