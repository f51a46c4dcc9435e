/*
 * A Callable that does no work: call() reads the helper's static logger into a local and returns
 * null. The shared INSTANCE holds no state.
 */
package vision.detect;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override
    public final Object call() {
        com.google.android.gms.common.internal.i logger = ObjectDetectorHelper.logger;
        return null;
    }
}
