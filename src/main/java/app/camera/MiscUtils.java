/*
 * Static helpers for joining strings, building a message from an int, logging a count, and naming
 * queue states 1 to 4.
 */
package app.camera;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zznn;

public final class MiscUtils {
    /**
     * Appends to the caller's builder, so prior contents stay: "x" plus "a" and "b" yields "xab".
     */
    public static String appendPair(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static zd.c_2 buildMessage(int value, zd.c_2.a_2 builder) {
        zznn message = new zznn();
        message.zza(value);
        builder.b(message.zzb());
        return builder.a();
    }

    public static void logCount(String tag, int count, String message) {
        u9.u_2.g(message, new StringBuilder(tag).append(count).toString());
    }

    /**
     * Other codes give the text "null".
     */
    public static String describeQueueState(int state) {
        return state == 1 ? "IDLE" :
               state == 2 ? "QUEUING" :
               state == 3 ? "QUEUED" :
               state == 4 ? "RUNNING" :
               "null";
    }
}
