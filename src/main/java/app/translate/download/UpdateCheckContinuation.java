/*
 * Runs after the loader's delayed trigger and decides whether a model download is needed. It asks
 * the retriever for the newest model info, compares its hash with the stored one, and records the
 * outcome in the manager's pendingUpdates. When updates remain, it sets up a fresh download source
 * with the caller's conditions and returns the download task; otherwise it logs and returns an
 * already finished task.
 */
package app.translate.download;

import com.google.android.gms.internal.mlkit_translate.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

import common.ModelInfo;
import common.ModelPreferences;
import conditions.MultiFieldBundle;
import errors.TranslateException;
import translate.TranslateModelKey;

public final class UpdateCheckContinuation implements Continuation {
    public final ModelLoader loader;
    public final MultiFieldBundle request;

    public UpdateCheckContinuation(ModelLoader loader, MultiFieldBundle request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object then(Task task) {
        ModelLoader modelLoader = this.loader;
        modelLoader.getClass();
        // A cancelled trigger skips the check and yields a finished task rather than a failure.
        if (task.isCanceled()) {
            return Tasks.forResult(zze.zzb());
        }
        CharStringParser manager = modelLoader.manager;
        TranslateModelKey key = manager.modelKey;
        ArrayList updated;
        try {
            updated = manager.modelInfoRetriever.retrieve(manager.context, key);
            ModelInfo latest = (ModelInfo) updated.get(0);
            // True when the model is not yet downloaded; its stored preferences are then cleared
            // before the hash is read below.
            boolean canSucceed = !manager.isModelDownloaded();
            ModelPreferences preferences = manager.preferences;
            if (canSucceed) {
                preferences.clearModel(key);
            }
            // An update is needed when the model is missing or its stored hash is outdated
            boolean isReady = !latest.hash.equals(preferences.getStoredHash(key));
            // Only a downloaded model whose stored hash already matches the newest hash drops the
            // list, so both a missing model and an outdated one keep it.
            if (!canSucceed && !isReady) {
                updated = null;
            }
            manager.pendingUpdates = updated;
        } catch (TranslateException e) {
            // A retrieval failure becomes a failed task that the loader's next continuation
            // receives.
            return Tasks.forException(e);
        }
        if (updated != null && !updated.isEmpty()) {
            // The source and conditions are set on the manager before startDownload is called, and
            // the task it returns becomes this continuation's result.
            manager.downloadSource = new TaskCompletionSource();
            manager.downloadConditions = this.request;
            return manager.startDownload();
        }
        String valueOf = String.valueOf(AuthCredential.toDisplayName(key.modelId));
        String concat = valueOf.length() != 0 ? "No model updates for model: ".concat(valueOf) : new String("No model updates for model: ");
        CharStringParser.LOGGER.b("TranslateDLManager", concat);
        return Tasks.forResult(zze.zzb());
    }
}
