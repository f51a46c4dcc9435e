/*
 * Application class that keeps a static reference to itself and a preference holder behind static
 * get/put helpers, and builds the dependency component together with its activity injector map.
 * onCreate sets the instance and preferences first, because the static helpers read them. It then
 * stores the notification preference defaults, starts Firebase, and rebuilds the notification
 * channels once per stored "alarmVersion" step: every existing channel and group is deleted, and
 * two groups of three channels are registered. onTerminate clears the instance, after which
 * getInstance throws.
 */
package tuat.kr.sullivan;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.List;

import app.base.BaseApplication;
import app.di.DatabaseModule;
import app.feature.PreferenceHolder;
import app.injection.MainComponent;
import app.notification.AnnouncementChannels;
import app.notification.BoardChannelAssigner;
import app.notification.BoardChannelGroups;
import app.notification.ConsumptionChannels;
import app.notification.FallbackChannels;
import app.notification.Placeholders;
import app.notification.QnaChannels;
import app.notification.QnaCommentChannels;
import app.notification.RegistrationChannels;
import app.notification.RequestChannels;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;

public class App extends BaseApplication {

    /**
     * Set in onCreate and cleared in onTerminate; the static preference helpers read it without a
     * null check, so they need onCreate to have run.
     */
    public static App instance = null;

    public PreferenceHolder prefs;

    /**
     * Throws IllegalStateException rather than returning null when no instance is set.
     */
    public static App getInstance() {
        if (instance == null) {
            throw new IllegalStateException("this application does not inherit");
        }
        return instance;
    }

    //region Shared preferences
    public static int getInt(final int defaultValue, final String key) {
        // The key comes second in getInt and putInt but first in the other helpers.
        return instance.prefs.prefs.getInt(key, defaultValue);
    }

    public static Boolean getBoolean(final String key, boolean defaultValue) {
        return instance.prefs.prefs.getBoolean(key, defaultValue);
    }

    public static String getStringPref(final String key, final String defaultValue) {
        return instance.prefs.prefs.getString(key, defaultValue);
    }

    public static void putInt(int value, String key) {
        SharedPreferences.Editor editor = instance.prefs.prefs.edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the stored value is in place when putInt returns.
        editor.commit();
    }

    public static void putString(final String key, final String value) {
        SharedPreferences.Editor editor = instance.prefs.prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
    //endregion

    @Override
    public final MainComponent createComponent() {
        MainComponent appComponent = new MainComponent(new DatabaseModule(), this);

        // injectorMap is filled from the same component that is returned.
        this.injectorMap = appComponent.buildActivityMap();
        return appComponent;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance and prefs are set right after super.onCreate so the getInt and putInt calls
        // below can use them.
        instance = this;
        prefs = new PreferenceHolder(this);
        // The notification page's defaults (each switch on) are stored from the first start, so a
        // push reaches a member who never opened that page; a value already stored is kept.
        PreferenceManager.setDefaultValues(this, R.xml.pref_notification, false);
        FirebaseApp.initializeApp(this);
        getResources();

        // 기존 알람 채널을 삭제하고 재등록 한다.
        try {
            // Example with nothing stored (0): on API 30 this test passes, 1 is stored and the
            // channels are rebuilt, and the next start, holding 1, goes to the else and returns.
            // On API 34 this test fails on its upper bound, so the else stores 2 and rebuilds, and
            // later starts return. A device moving from API 30, holding 1, to API 34 rebuilds once
            // more and stores 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && getInt(0, "alarmVersion") < 1) {
                // The marker is written before the rebuild, so a rebuild that throws is not tried
                // again on a later start.
                putInt(1, "alarmVersion");
            } else {
                // Below Android O the version is also at or under TIRAMISU, so this return skips
                // the rebuild there too.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU || getInt(0, "alarmVersion") >= 2)
                    return;
                putInt(2, "alarmVersion");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
                    // 기존 채널과 그룹을 삭제한다.
                    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                    // Every existing channel and group is deleted so that channels not created
                    // below do not remain.
                    for (int i = 0; i < notificationChannels.size(); i++) {
                        notificationManager.deleteNotificationChannel(notificationChannels.get(i).getId());
                    }

                    List<NotificationChannelGroup> notificationGroups = notificationManager.getNotificationChannelGroups();
                    for (int i = 0; i < notificationGroups.size(); i++) {
                        notificationManager.deleteNotificationChannelGroup(notificationGroups.get(i).getId());
                    }

                    // 그룹 1
                    Placeholders.placeholder();
                    NotificationChannelGroup boardGroup = BoardChannelGroups.createBoardGroup(getString(R.string.text_notification_group_1));

                    Placeholders.placeholder();
                    NotificationChannel channel1 = AnnouncementChannels.createAnnouncementChannel(getString(R.string.text_notification_g_1_c_1));
                    channel1.setDescription(getString(R.string.text_notification_g_1_c_1_description));
                    BoardChannelAssigner.assignBoardGroup(channel1);

                    Placeholders.placeholder();
                    NotificationChannel channel2 = QnaChannels.createQnaChannel(getString(R.string.text_notification_g_1_c_2));
                    channel2.setDescription(getString(R.string.text_notification_g_1_c_2_description));
                    BoardChannelAssigner.assignBoardGroup(channel2);

                    Placeholders.placeholder();
                    NotificationChannel channel3 = QnaCommentChannels.createQnaCommentChannel(getString(R.string.text_notification_g_1_c_3));
                    channel3.setDescription(getString(R.string.text_notification_g_1_c_3_description));
                    BoardChannelAssigner.assignBoardGroup(channel3);

                    // 그룹 2
                    Placeholders.placeholder();
                    // The second group's channels are tied to it by the id "g_donation", not
                    // through an assigner as in the first group.
                    NotificationChannelGroup importantGroup = FallbackChannels.createDonationGroup(getString(R.string.text_pdf_quota_donation));

                    Placeholders.placeholder();
                    // Only this channel is given an importance here, IMPORTANCE_DEFAULT; the other
                    // factories take just a name.
                    NotificationChannel channel4 = RegistrationChannels.createRegistrationChannel(getString(R.string.text_notification_g_2_c_1),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    channel4.setDescription(getString(R.string.text_notification_g_2_c_1_description));
                    channel4.setGroup("g_donation");

                    Placeholders.placeholder();
                    NotificationChannel channel5 = ConsumptionChannels.createConsumptionChannel(getString(R.string.text_notification_g_2_c_2));
                    channel5.setDescription(getString(R.string.text_notification_g_2_c_2_description));
                    channel5.setGroup("g_donation");

                    Placeholders.placeholder();
                    NotificationChannel channel6 = RequestChannels.createRequestChannel(getString(R.string.text_notification_g_2_c_3));
                    channel6.setDescription(getString(R.string.text_notification_g_2_c_3_description));
                    channel6.setGroup("g_donation");

                    // Nothing is registered until every group and channel is built, so a failure
                    // while building registers none, and each group is registered just before its
                    // channels.
                    notificationManager.createNotificationChannelGroup(boardGroup);
                    notificationManager.createNotificationChannel(channel1);
                    notificationManager.createNotificationChannel(channel2);
                    notificationManager.createNotificationChannel(channel3);
                    notificationManager.createNotificationChannelGroup(importantGroup);
                    notificationManager.createNotificationChannel(channel4);
                    notificationManager.createNotificationChannel(channel5);
                    notificationManager.createNotificationChannel(channel6);
                } catch (Exception e) {
                    // A failure in the rebuild ends here, with the version marker already stored.
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        instance = null;
    }
}
