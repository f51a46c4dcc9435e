/*
 * Creates the fallback notification channel at the default importance 3 and the g_donation group,
 * each named by the given text. It also sets a TextView's justification mode to 1, inter-word
 * justification.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.widget.TextView;

public final class FallbackChannels {
    public static NotificationChannel createFallbackChannel(String description) {
        return new NotificationChannel("fcm_fallback_notification_channel", description, 3);
    }

    public static NotificationChannelGroup createDonationGroup(String description) {
        return new NotificationChannelGroup("g_donation", description);
    }

    public static void enableInterWordJustification(TextView textView) {
        textView.setJustificationMode(1);
    }
}
