/*
 * Dispatches one of three deferred actions by kind. Kind 0 adds a listener to a TextureProcessor.
 * Kind 2 forwards a video size to a dispatcher. Kind 1, and every kind outside 0 to 2, runs a TTS
 * stop request. That request stops the current item if there is one. Otherwise it emits a stop
 * event for the last stopped item and clears it, or it only logs when there is neither.
 */
package app.camera.capture;

import agent.StopEvent;

import command.StopCommand;

import session.ConnectionListener;

import logging.LogHelper;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = kind;
        Object payload = argument;
        Object sink = target;
        // Case 1 shares the default branch, so an unknown kind is handled as a stop request rather
        // than ignored.
        switch (type) {
            case 0:
                TextureProcessor dataSink2 = (TextureProcessor) sink;
                TextureProcessor.Listener listener = (TextureProcessor.Listener) payload;
                dataSink2.items.add(listener);
                return;
            case 1:
            default:
                mh.u1_2 surfaceOutput = (mh.u1_2) sink;
                StopCommand.Payload connectionPayload = (StopCommand.Payload) payload;
                bj.a_2 version = mh.u1_2.version;
                mo.j_2.e(surfaceOutput, "this$0");
                mo.j_2.e(connectionPayload, "$payload");
                mh.u1_2.b_2 current = surfaceOutput.current;
                LogHelper logger = LogHelper.INSTANCE;
                logger.log("DefaultTTSAgent", "[stop] at executor, payload: " + connectionPayload + ", current: " + current);
                // A current item takes priority, and on that path lastStopped is left as it is.
                if (current != null) {
                    logger.log("DefaultTTSAgent", "[stop] stop current");
                    surfaceOutput.stopCurrent(true);
                    return;
                }
                mh.u1_2.b_2 lastStopped = surfaceOutput.lastStopped;
                if (lastStopped != null) {
                    logger.log("DefaultTTSAgent", "[stop] stop lastStopped");
                    // lastStopped is cleared before the event is sent, so a repeated stop request
                    // finds nothing and skips instead of sending a second event.
                    surfaceOutput.lastStopped = null;
                    StopEvent stop = new StopEvent(lastStopped);
                    ConnectionListener connectionListener = surfaceOutput.listener;
                    // prepare is called on the event before the same event is dispatched.
                    connectionListener.prepare(stop);
                    connectionListener.dispatch(stop, null);
                    return;
                }
                logger.log("DefaultTTSAgent", "[stop] lastImplicitStoppednfo is null, so skip");
                return;
            case 2:
                v9.x_2.a_2 eventDispatcher = (v9.x_2.a_2) sink;
                v9.y_2 videoSize = (v9.y_2) payload;
                eventDispatcher.getClass();
                int i = u9.s0_2.a;
                eventDispatcher.b.a(videoSize);
                return;
        }
    }
}
