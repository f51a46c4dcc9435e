/*
 * Builds the c_qna notification channel, named by the given text, at default importance 3.
 */
package app.notification;

import android.app.NotificationChannel;

public final class QnaChannels {
    public static NotificationChannel createQnaChannel(String description) {
        return new NotificationChannel("c_qna", description, 3);
    }
}
