/*
 * Checks what App.onCreate leaves behind: two channel groups and six channels with their resource
 * names, descriptions and groups, one importance, and a stored alarmVersion of 2. A second
 * onCreate must then not bring back a channel the user deleted.
 */
package tuat.kr.sullivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateBuildsTheNotificationChannelsOnce() {
        // Robolectric builds the manifest's App and runs its onCreate before the test body, so the
        // channels are already in place here.
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        assertEquals(app.getString(R.string.text_notification_group_1), manager.getNotificationChannelGroup("g_board").getName());
        assertEquals(app.getString(R.string.text_pdf_quota_donation), manager.getNotificationChannelGroup("g_donation").getName());
        assertChannel(manager, "c_announcement", "g_board", R.string.text_notification_g_1_c_1, R.string.text_notification_g_1_c_1_description);
        assertChannel(manager, "c_qna", "g_board", R.string.text_notification_g_1_c_2, R.string.text_notification_g_1_c_2_description);
        assertChannel(manager, "c_qna_comment", "g_board", R.string.text_notification_g_1_c_3, R.string.text_notification_g_1_c_3_description);
        assertChannel(manager, "c_donation_registration", "g_donation", R.string.text_notification_g_2_c_1, R.string.text_notification_g_2_c_1_description);
        assertChannel(manager, "c_donation_consumption", "g_donation", R.string.text_notification_g_2_c_2, R.string.text_notification_g_2_c_2_description);
        assertChannel(manager, "c_donation_request", "g_donation", R.string.text_notification_g_2_c_3, R.string.text_notification_g_2_c_3_description);
        // On API 34 and later the registration channel is not silenced.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("c_donation_registration").getImportance());
        assertEquals(2, App.getInt(0, "alarmVersion"));

        // Once alarmVersion is 2, a later start leaves the channels as the user has them.
        manager.deleteNotificationChannel("c_qna");
        // Runs onCreate a second time by hand. A start that rebuilt every channel would bring
        // c_qna back and fail the next check.
        app.onCreate();
        assertNull(manager.getNotificationChannel("c_qna"));
    }

    /**
     * Compares one channel with its expected string resources and group id. A channel that was
     * never created comes back as null from getNotificationChannel, so the test then stops with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertChannel(NotificationManager manager, String id, String group, int name, int description) {
        NotificationChannel channel = manager.getNotificationChannel(id);
        App app = App.getInstance();
        assertEquals(app.getString(name), channel.getName());
        assertEquals(app.getString(description), channel.getDescription());
        assertEquals(group, channel.getGroup());
    }
}
