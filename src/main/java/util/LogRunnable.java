package util;

import android.util.Log;

/**
 * Writes one line to the Android log on the thread that runs it. priority is the log level
 * (Log.DEBUG is 3), and the tag is the simple class name of the source that sent the line, e.g. a
 * web page's script bridge.
 */
public final class LogRunnable implements Runnable {
    public final int priority;
    public final Object source;
    public final String message;

    public LogRunnable(int priority, Object source, String message) {
        this.priority = priority;
        this.source = source;
        this.message = message;
    }

    @Override
    public final void run() {
        Log.println(priority, source.getClass().getSimpleName(), String.valueOf(message));
    }
}
