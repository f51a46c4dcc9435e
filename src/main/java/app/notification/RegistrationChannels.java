/*
 * Builds the c_donation_registration notification channel named by the given text, with importance
 * chosen by the caller rather than fixed.
 */
package app.notification;

import android.app.NotificationChannel;

public final class RegistrationChannels {
    public static NotificationChannel createRegistrationChannel(String description, int importance) {
        return new NotificationChannel("c_donation_registration", description, importance);
    }

}
