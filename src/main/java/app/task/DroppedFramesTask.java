/*
 * Carries a dropped-frames report for one track so that running it later forwards the track index
 * and position to the dispatcher's listener, on whatever thread executes the runnable.
 */
package app.task;

import util.Util;

public final class DroppedFramesTask implements Runnable {
    public final EventSink.EventDispatcher dispatcher;
    public final long position;
    public final int trackIndex;

    /**
     * The constructor takes the track index first and the dispatcher last, which is not the order
     * of the fields.
     */
    public DroppedFramesTask(int trackIndex, long position, EventSink.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.position = position;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void run() {
        EventSink.EventDispatcher dispatcher = this.dispatcher;
        int v = Util.SDK_INT;
        dispatcher.listener.onDroppedFrames(this.trackIndex, this.position);
    }
}
