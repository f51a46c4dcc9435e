/*
 * Receives text-to-speech progress events and relays each one to the main thread. For an event, it
 * looks up the UtteranceCallback registered under the utterance id in the shared map. It posts a
 * runnable built for that event kind: done, error, range start, start, or stop. The done and error
 * runnables also remove the map entry. If no callback is registered, or the context has been
 * collected, the event is dropped.
 */
package app.speech;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

import handlers.CallbackTask;
import userinfo.UserInfoView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class TtsProgressListener extends UtteranceProgressListener {
    public static final int NO_FLAGS = 0;

    public final Map<String, UtteranceCallback> listeners;
    /**
     * Held weakly so the listener does not keep the context alive; once it is collected, events
     * are discarded.
     */
    public final WeakReference<Context> contextRef;

    public TtsProgressListener(Context context, HashMap listenersMap) {
        this.contextRef = new WeakReference<>(context);
        // The map is used as given, not copied, so registrations made by the owner are visible
        // here.
        this.listeners = listenersMap;
    }

    public void onDone(String id) {
        UtteranceCallback callback = this.listeners.get(id);
        Context context = this.contextRef.get();

        if (callback != null && context != null) {
            Handler handler = new Handler(context.getMainLooper());
            // Completion is delivered on the main thread, after which the runnable removes this id
            // from the map.
            handler.post(new UtteranceDoneRunnable(this, callback, id));
        }
    }

    public void onError(String id) {
        UtteranceCallback callback = this.listeners.get(id);
        Context context = this.contextRef.get();

        if (callback != null && context != null) {
            Handler handler = new Handler(context.getMainLooper());
            // The error path also unregisters the id once the callback has run.
            handler.post(new UtteranceErrorRunnable(this, callback, id));
        }
    }

    public void onRangeStart(String id, int start, int end, int frame) {
        UtteranceCallback callback = this.listeners.get(id);
        Context context = this.contextRef.get();

        if (callback != null && context != null) {
            Handler handler = new Handler(context.getMainLooper());
            // The frame value is passed along but then dropped by RangeStartRunnable.
            handler.post(new RangeStartRunnable(callback, id, start, end, frame));
        }
    }

    public void onStart(String id) {
        UtteranceCallback callback = this.listeners.get(id);
        Context context = this.contextRef.get();

        if (callback != null && context != null) {
            Handler handler = new Handler(context.getMainLooper());
            // The entry stays registered, so later events for the same id still find it.
            handler.post(new CallbackTask(2, callback, id));
        }
    }

    public void onStop(String id, boolean interrupted) {
        UtteranceCallback callback = this.listeners.get(id);
        Context context = this.contextRef.get();

        if (callback != null && context != null) {
            Handler handler = new Handler(context.getMainLooper());
            // A stop event is relayed but the entry is not removed here.
            handler.post(new UserInfoView(2, this, callback, id));
        }
    }
}
