/*
 * Looks up or creates notification channels: getFallbackChannel returns null unless a channel with
 * the fallback id is registered, and the consumption channel uses importance 3, the platform
 * default.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ConsumptionChannels {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createConsumptionChannel(String description) {
        return new NotificationChannel("c_donation_consumption", description, 3);
    }
}
