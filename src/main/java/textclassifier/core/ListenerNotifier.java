/*
 * Run on an initialization future that ModelInitializer.initialize has chosen. Under the
 * initializer's monitor it takes the current dispatching listeners, moves the waiting listeners up
 * to dispatching, and detaches the executor if none are left. Outside the lock it hands each taken
 * listener the future's value or its failure. It then starts another round or shuts the detached
 * executor down.
 */
package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzatf;
import com.google.android.gms.internal.mlkit_entity_extraction.zzatt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Delivers the result of an initialization future to the dispatched listeners, then starts the
 * next round for the waiting listeners or shuts the executor down.
 */
public final class ListenerNotifier implements Runnable {
    public final ModelInitializer queue;
    public final zzatf future;

    public ListenerNotifier(ModelInitializer modelInitializer, zzatf initFuture) {
        this.queue = modelInitializer;
        this.future = initFuture;
    }

    @Override
    public final void run() {
        List listeners;
        boolean more;
        ExecutorService drainedExecutor = null;
        synchronized (queue) {
            listeners = queue.dispatching;
            queue.dispatching = queue.waiting;
            queue.waiting = new ArrayList<>();
            // True when listeners were queued while this round ran.
            more = !queue.dispatching.isEmpty();
            if (!more) {
                drainedExecutor = queue.executor;
                queue.executor = null;
            }
        }
        for (zzatt listener : (List<zzatt>) listeners) {
            try {
                // get() is called for each listener; a throw is passed only to that listener's
                // zzt.
                listener.zzs(future.get());
            } catch (Throwable t) {
                listener.zzt(t);
            }
        }
        if (more) {
            queue.initialize();
        }
        if (drainedExecutor != null) {
            drainedExecutor.shutdown();
        }
    }
}
