/*
 * Each test gets a freshly initialised WorkManager and a created SullivanFirebaseMessagingService.
 * signIn writes a member into the app's default preferences, and deliver hands a receive intent
 * straight to the service and idles the main looper. notifications exposes what the service
 * posted, and the tests read those notifications and their tap intents, or WorkManager's record
 * for MyWorker.
 */
package tuat.kr.sullivan.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import app.model.FcmBaseModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Push messages as the platform delivers them to the messaging service: a data message becomes a
 * notification for a signed-in member, and every message with data enqueues MyWorker.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Application app;
    private SullivanFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the process (WorkManager's among them);
        // Robolectric leaves it to us.
        Robolectric.setupContentProvider(InitializationProvider.class, "tuat.kr.sullivan.androidx-startup");
        // From API 34 a channel's notifications show only where its setting (keyed by the channel
        // id) is on; the member never opened the notification page, so its defaults hold.
        service = Robolectric.buildService(SullivanFirebaseMessagingService.class).create().get();
    }

    /**
     * Uses the default preferences file name, the package name plus "_preferences", which is the
     * same file TestSupport.preferences opens.
     */
    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Writes login true with a member id, e-mail and name. A test that skips this call runs as a
     * signed-out user.
     */
    private void signIn() {
        prefs().edit().putBoolean("login", true).putString("u_id", "u1").putString("email", "a@example.org")
                .putString("name", "Tester").commit();
    }

    /** Delivers a data message as FCM's broadcast does. */
    private void deliver(String type, String subType, String data) {
        // The action and extras follow FCM's broadcast: from and google.message_id form the
        // envelope, and type, sType and data become the message's data payload.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("from", "/topics/board");
        // nanoTime keeps the ids distinct, so two deliveries in one test are not taken as the same
        // message.
        intent.putExtra("google.message_id", "m-" + System.nanoTime());
        intent.putExtra("type", type);
        intent.putExtra("sType", subType);
        intent.putExtra("data", data);
        service.handleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * String.valueOf turns a missing extra into the text "null", so a missing field fails as a
     * mismatch rather than a NullPointerException.
     */
    private static String text(Notification notification, String key) {
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void aNewQnaPostNotifiesTheMemberAndItsTapOpensTheMainScreenWithThePost() {
        signIn();
        deliver("2", "1", "{\"board\":\"qna\",\"id\":7,\"bId\":3,\"title\":\"Where is the bus stop?\"}");

        // The shadow looks notifications up by id, not by position, and the service posts this one
        // under id 0.
        Notification notification = notifications().getNotification(0);
        assertEquals(1, notifications().size());
        assertEquals("c_qna", notification.getChannelId());
        assertEquals(app.getString(R.string.text_qna_board), text(notification, Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.text_fcm_title_g_1_c_board, "Where is the bus stop?"),
                text(notification, Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent to the Intent the tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Only id and board are checked here; the payload's bId and title are not.
        FcmBaseModel fcm = tap.getParcelableExtra("data");
        assertEquals(7, fcm.id);
        assertEquals("qna", fcm.boardName);
    }

    @Test
    public void aCommentAndADonationPostTheirOwnTexts() {
        signIn();
        deliver("2", "2", "{\"board\":\"qna\",\"id\":7,\"title\":\"Where is the bus stop?\"}");
        Notification comment = notifications().getNotification(0);
        assertEquals("c_qna_comment", comment.getChannelId());
        assertEquals(app.getString(R.string.text_fcm_title_g_1_c_comment, "Where is the bus stop?"),
                text(comment, Notification.EXTRA_TEXT));

        deliver("1", "1", "{\"isoCode\":\"KR\",\"country\":\"Korea\"}");
        // The donation is read back under the same id 0 as the comment, so it has replaced the
        // comment in the manager.
        Notification donation = notifications().getNotification(0);
        assertEquals("c_donation_registration", donation.getChannelId());
        assertEquals(app.getString(R.string.text_pdf_quota_donation), text(donation, Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.text_fcm_title_g_2_c_1, "Korea"), text(donation, Notification.EXTRA_TEXT));
    }

    @Test
    public void signedOutOrMalformedMessagesPostNothing() {
        // A valid message before signIn posts nothing, so posting depends on the stored login.
        deliver("2", "1", "{\"board\":\"qna\",\"id\":7,\"title\":\"Where is the bus stop?\"}");
        assertEquals(0, notifications().size());

        signIn();
        // With truncated JSON, handleIntent returns without throwing and posts nothing.
        deliver("2", "1", "{\"board\":");
        assertEquals(0, notifications().size());
        assertNull(notifications().getNotification(0));
    }

    @Test
    public void aMessageWithDataRunsMyWorkerToSuccess() throws Exception {
        // There is no signIn here, so the work is enqueued for a signed-out user too.
        deliver("2", "1", "{\"board\":\"qna\",\"id\":7}");

        WorkManager workManager = WorkManager.getInstance(app);
        // WorkManager tags each request with its worker's class name, so this lookup finds
        // MyWorker's request. get() blocks on the returned future.
        List<WorkInfo> work = workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, work.size());
        // Polls for up to ten seconds, idling the main looper between reads. The state is asserted
        // after the loop, so a timeout fails with the last state seen.
        long end = System.currentTimeMillis() + 10_000;
        while (workManager.getWorkInfoById(work.get(0).getId()).get().getState() != WorkInfo.State.SUCCEEDED
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.get(0).getId()).get().getState());
    }
}
