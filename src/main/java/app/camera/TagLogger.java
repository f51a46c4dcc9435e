/*
 * Thin wrapper over android.util.Log that shortens tags on older API levels and filters each call
 * through isLoggable before logging.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

public final class TagLogger {
    /**
     * Static and mutable, so changing it affects every caller.
     */
    public static int minLevel = 3;

    public static void debug(String tag, String message) {
        String effectiveTag = truncateTag(tag);
        if (isLoggable(3, effectiveTag)) {
            Log.d(effectiveTag, message);
        }
    }

    public static void error(String tag, String message) {
        String effectiveTag = truncateTag(tag);
        if (isLoggable(6, effectiveTag)) {
            Log.e(effectiveTag, message);
        }
    }

    public static void errorWithCause(String tag, String message, Throwable exception) {
        String effectiveTag = truncateTag(tag);
        if (isLoggable(6, effectiveTag)) {
            Log.e(effectiveTag, message, exception);
        }
    }

    public static boolean isDebugLoggable(String tag) {
        return isLoggable(3, truncateTag(tag));
    }

    public static boolean isLoggable(int level, String tag) {
        // A call logs when minLevel is at or below its level, otherwise only when Log.isLoggable
        // allows the tag; with minLevel 3 every level used here passes, with minLevel 6 debug and
        // warn depend on Log.isLoggable.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    // On API 25 and lower, tags are cut to 23 characters.
    public static String truncateTag(String tag) {
        // Example: on API 25 a 30-character tag keeps its first 23 characters; on later levels or
        // shorter tags it is returned unchanged.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || 23 >= tag.length()) ? tag : tag.substring(0, 23);
    }

    public static void warn(String tag, String message) {
        String effectiveTag = truncateTag(tag);
        if (isLoggable(5, effectiveTag)) {
            Log.w(effectiveTag, message);
        }
    }

    public static void warnWithCause(String tag, String message, Throwable exception) {
        String effectiveTag = truncateTag(tag);
        if (isLoggable(5, effectiveTag)) {
            Log.w(effectiveTag, message, exception);
        }
    }
}
