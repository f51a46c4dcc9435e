/*
 * Defers an audio sink underrun report, passing the captured index and timestamp to the
 * dispatcher's listener when the runnable runs.
 */
package app.task;

import util.Util;

public final class UnderrunTask implements Runnable {
    public final EventSink.EventDispatcher dispatcher;
    public final int index;
    public final long timestamp;

    /**
     * The constructor takes the index and timestamp before the dispatcher.
     */
    public UnderrunTask(int index, long timestamp, EventSink.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventSink.EventDispatcher dispatcher = this.dispatcher;
        int v = Util.SDK_INT;
        dispatcher.listener.onAudioSinkUnderrun(this.index, this.timestamp);
    }
}
