/*
 * Builds the c_announcement notification channel, named by the given text, at importance 3, the
 * platform default.
 */
package app.notification;

import android.app.NotificationChannel;

public final class AnnouncementChannels {
    public static NotificationChannel createAnnouncementChannel(String description) {
        return new NotificationChannel("c_announcement", description, 3);
    }
}
