package translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

import model.DownloadRequest;

/**
 * Interface for a Translator.
 */
public interface Translator extends Closeable, LifecycleObserver {
    /**
     * Ensure that the source language and target language models are downloaded.
     */
    public abstract Task<Void> ensureModelsDownloaded();

    /**
     * Downloads a model as described by the given request.
     *
     * @param remoteModel the download request
     */
    public abstract Task<Void> downloadModel(DownloadRequest remoteModel);

    /**
     * Translating text from source language to target language asynchronously.
     *
     * @param text sentence to translate
     */
    public abstract Task<String> translate(String text);

    /**
     * Bound to ON_DESTROY, so a translator observing a lifecycle is closed when that lifecycle is
     * destroyed. This override also drops the checked IOException from Closeable.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void close();
}
