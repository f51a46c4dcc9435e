package progress;

/**
 * Told a progress value (DispatchRunnable's kinds past 1, which no screen posts); written from
 * that caller.
 */
public interface ProgressCallback {
    void onProgress(int value);
}
