/*
 * Starts and shares one asynchronous model load per loader. The first call schedules a delayed
 * trigger, checks for model updates once it fires, and keeps the resulting task chain in
 * pendingLoad. While pendingLoad stays set, later calls reuse that chain, so the update check is
 * not repeated, and each caller gets its own continuation through ProtocolHandler.
 */
package app.translate.download;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.mlkit_translate.zzbm;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.TaskExecutor;
import conditions.MultiFieldBundle;

public final class ModelLoader {

    public static final com.google.android.gms.common.internal.i LOGGER = new com.google.android.gms.common.internal.i("TranslateModelLoader", "");
    public final CharStringParser manager;
    public final LoadSettings listener;
    /**
     * Null until the first loadModel call; after that it holds the shared task chain.
     */
    public Task pendingLoad;
    public ModelLoader(CharStringParser manager, LoadSettings listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public final Task loadModel(MultiFieldBundle options) {
        q_2.d(TaskExecutor.getInstance().handler);
        if (this.pendingLoad == null) {
            LOGGER.b("TranslateModelLoader", "Initial loading, check for model updates.");
            CancellationTokenSource cts = new CancellationTokenSource();
            TaskCompletionSource checkUpdatesTcs = new TaskCompletionSource(cts.getToken());
            // A timeoutSeconds of 2.5 gives 2500.0 ms; the long cast below drops any fractional
            // millisecond.
            double timeoutInMs = this.listener.timeoutSeconds * 1000.0;
            TaskExecutor executor = TaskExecutor.getInstance();
            // The update check starts once the timeout has elapsed
            TimeoutRunnable timeout = new TimeoutRunnable(checkUpdatesTcs);
            executor.handler.postDelayed(timeout, (long) timeoutInMs);
            this.pendingLoad = checkUpdatesTcs.getTask()
                    .continueWithTask(zzbm.zza(), new UpdateCheckContinuation(this, options))
                    .continueWith(zzbm.zza(), new UpdateResultContinuation(this));
        }
        return this.pendingLoad.continueWith(zzbm.zza(), new ProtocolHandler(this));
    }
}
