/*
 * Binds a lifecycle's pause and destroy events to handlers through OnLifecycleEvent annotations.
 * The destroy handler calls the pause handler first.
 */
package app.feature;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleWatcher implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        stop();
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        throw null;
    }
}
