/*
 * Holds integer resource ids for strings as compile-time constants: call notification action and
 * status texts, plus one overflow label.
 */
package app.res.ids;

public final class StringIds {
    public static final int call_notification_answer_action = 2132017223;

    public static final int call_notification_answer_video_action = 2132017224;

    public static final int call_notification_decline_action = 2132017225;

    public static final int call_notification_hang_up_action = 2132017226;

    public static final int call_notification_incoming_text = 2132017227;

    public static final int call_notification_ongoing_text = 2132017228;

    public static final int call_notification_screening_text = 2132017229;

    /**
     * This value is separate from the consecutive call_notification ids above it.
     */
    public static final int status_bar_notification_info_overflow = 2132017852;
}
