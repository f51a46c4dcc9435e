/*
 * Shared factory whose invoke creates a new single-thread executor on every call;
 * CallbackAudioRecordSource passes INSTANCE to its executor holder.
 */
package app.audio2;

import java.util.concurrent.Executors;

import lo.Function0;
import mo.Lambda;

public final class ExecutorFactory extends Lambda implements Function0 {

    public static final ExecutorFactory INSTANCE =
            new ExecutorFactory();

    public ExecutorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
