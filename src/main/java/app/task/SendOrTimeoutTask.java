/*
 * Runs one of two deferred actions chosen by kind. Kind 0 tells a dispatcher's listener that the
 * first frame rendered, then passes along the new input format with its decoder reuse result. Any
 * other kind handles a call timeout for a stream. If a renewal was requested, it renews the
 * timeout once; otherwise it fails the stream's timeout state with an error.
 */
package app.task;

import logging.LoggerHolder;

import decoder.DecoderReuseResult;

import directives.DirectiveRouter;

import log.Logger;

import rpc.Task;

import errors.CallException;
import errors.HttpError;

import util.Util;

import media.Format;

public final class SendOrTimeoutTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SendOrTimeoutTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: 
                EventSink.EventDispatcher dispatcher = (EventSink.EventDispatcher)first;
                Format format = (Format)second;
                DecoderReuseResult reuseResult = (DecoderReuseResult)third;

                int v = Util.SDK_INT;
                EventSink sink = dispatcher.listener;
                // For this kind the first-frame callback always fires before the format change.
                sink.onFirstFrameRendered();
                sink.onInputFormatChanged(format, reuseResult);
                break;
            default: 
                DirectiveRouter router = (DirectiveRouter)first;
                String streamId = (String)second;
                Task call = (Task)third;

                int delay = DirectiveRouter.SCHEDULE_DELAY;
                DirectiveRouter.StreamEntry streamEntry = router.streams.get(streamId);
                // If the router no longer holds an entry for the stream, the timeout is ignored.
                if (streamEntry != null) {
                    DirectiveRouter.TimeoutState state = streamEntry.timeout;
                    // compareAndSet consumes the renewal flag atomically, so one request buys
                    // exactly one reschedule; a later firing finds the flag false and takes the
                    // error branch.
                    if (state.renewPending.compareAndSet(true, false)) {
                        String message = 
                                "[scheduleTimeout] Renew the schedule, It occurs because the downstream is too slow. " + streamId;
                        try {
                            Logger log = LoggerHolder.logger;
                            if (log != null) log.warning("EventsService", message, null);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            throw e;
                        }
                        router.reschedule(streamId, call);
                    } else {
                        // The message embeds the call's timeout, e.g. a 3000 ms timeout gives
                        // "Client callTimeout(3000ms)", and the error reaches the timeout state
                        // wrapped in a CallException.
                        HttpError error = HttpError.factory
                                .create("Client callTimeout(" + call.timeoutMillis() + "ms)");
                        state.onError(new CallException(error));
                    }
                }
                break;
        }
    }
}
