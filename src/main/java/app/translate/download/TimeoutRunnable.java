/*
 * Completes the given task source with a null result when run; trySetResult leaves an already
 * completed source unchanged instead of throwing.
 */
package app.translate.download;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource source;

    public TimeoutRunnable(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.internal.i logger = ModelLoader.LOGGER;
        source.trySetResult(null);
    }
}
