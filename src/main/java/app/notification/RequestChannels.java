/*
 * Builds the c_donation_request notification channel named by the given text, at default
 * importance 3.
 */
package app.notification;

import android.app.NotificationChannel;

public final class RequestChannels {
    public static NotificationChannel createRequestChannel(String description) {
        return new NotificationChannel("c_donation_request", description, 3);
    }
}
