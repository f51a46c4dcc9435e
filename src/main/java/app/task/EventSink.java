/*
 * Declares the callbacks a video and audio pipeline reports to one listener: size changes, frames,
 * decoder setup, loads, audio underruns, codec errors and surface renders. EventDispatcher pairs
 * an Android Handler with that listener. The task classes in this package hold a dispatcher and
 * call its listener when they run. The dispatcher's own post methods wrap an event in a runnable
 * and post it to the handler, so listener code runs on the handler's thread rather than the
 * caller's.
 */
package app.task;

import android.os.Handler;

import dispatch.DispatchEventTask;

import app.camera.capture.DispatchRunnable;

import decoder.DecoderCounters;
import decoder.DecoderReuseResult;

import media.Format;
import media.OverlayController;

@Deprecated
public interface EventSink {
    void onVideoSizeChanged(InitTask size);
    @Deprecated
    void onFirstFrameRendered();
    void onDroppedFrames(int count, long elapsedMs);
    void onDecoderInitialized(String decoderName);
    void onInputFormatChanged(Format format, DecoderReuseResult reusePlan);
    void onDecoderInputFormat(DecoderCounters counters);
    void onDecoderOutputFormat(DecoderCounters counters);
    void onLoadCompleted(String streamId, long startTime, long endTime);
    void onAudioSinkUnderrun(int index, long timestamp);
    void onVideoCodecError(Exception error);
    void onSurfaceRendered(long timestamp, Object surface);

    final class EventDispatcher {
        public final Handler handler;
        public final EventSink listener;

        /**
         * The listener argument is an OverlayController.EventListener, so that type must be an
         * EventSink to fit the field.
         */
        public EventDispatcher(Handler handler, OverlayController.EventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void postDecoderInputFormat(DecoderCounters counters) {
            // empty lock on the counters publishes their latest values before posting
            synchronized (counters) {}
            // With a null handler the event is dropped without notice instead of being delivered
            // on the calling thread.
            Handler handler = this.handler;
            if (handler != null) handler.post(
                    new DispatchEventTask(1, this, counters));
        }

        public final void postVideoSizeChanged(InitTask size) {
            Handler handler = this.handler;
            if (handler != null) handler.post(new DispatchRunnable(2, this, size));
        }
    }
}
