/*
 * Runs the helper's detector task on one request inside a named trace section. The section is
 * begun before the task and closed on both success and failure. If closing fails after the task
 * threw, that error is attached as suppressed, so the task's own exception is the one rethrown.
 */
package vision.detect;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;

import app.vision.error.StatusException;

import imaging.ApiRequest;

import java.util.concurrent.Callable;

public final class DetectorTaskCallable implements Callable {
    public final ApiRequest apiRequest;
    public final ObjectDetectorHelper objectDetectorHelper;

    public DetectorTaskCallable(ObjectDetectorHelper objectDetectorHelper, ApiRequest apiRequest) {
        this.objectDetectorHelper = objectDetectorHelper;
        this.apiRequest = apiRequest;
    }

    @Override
    public final Object call() throws StatusException {
        zzlx traceSection = zzlx.zze("detectorTaskWithResource#run");
        traceSection.zzb();
        Object result;
        try {
            // The result is returned unchanged, and any exception from run reaches the caller of
            // call() after the section closes.
            result = this.objectDetectorHelper.detectorTask.run(this.apiRequest);
        } catch (Throwable t) {
            try {
                traceSection.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        traceSection.close();
        return result;
    }
}
