/*
 * Defers a surface-rendered notification, handing the captured timestamp and surface to the
 * dispatcher's listener when the runnable runs.
 */
package app.task;

import android.view.Surface;

import util.Util;

public final class SurfaceRenderTask implements Runnable {
    public final EventSink.EventDispatcher dispatcher;
    /**
     * Stored as Object to match the listener's parameter type, though the constructor accepts only
     * a Surface.
     */
    public final Object surface;
    public final long timestamp;

    public SurfaceRenderTask(EventSink.EventDispatcher dispatcher, Surface surface, long timestamp) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventSink.EventDispatcher dispatcher = this.dispatcher;
        int v = Util.SDK_INT;
        dispatcher.listener.onSurfaceRendered(this.timestamp, this.surface);
    }
}
