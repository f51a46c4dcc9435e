/*
 * Defers a load-completed notification. The stream id and the start and end times captured at
 * construction are handed unchanged to the dispatcher's listener when the runnable runs.
 */
package app.task;

import util.Util;

public final class LoadCompletedTask implements Runnable {
    public final EventSink.EventDispatcher dispatcher;
    public final String streamId;
    public final long startTime;
    public final long endTime;

    public LoadCompletedTask(EventSink.EventDispatcher dispatcher, String streamId,
                              long startTime, long endTime) {
        this.dispatcher = dispatcher;
        this.streamId = streamId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        String streamId = this.streamId;
        long start = this.startTime;
        long end = this.endTime;
        // The listener is read at run time, but because the field is final it is always the one
        // the dispatcher was built with.
        EventSink sink = dispatcher.listener;
        int v = Util.SDK_INT;
        sink.onLoadCompleted(streamId, start, end);
    }
}
