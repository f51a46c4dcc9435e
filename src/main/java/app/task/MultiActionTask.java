/*
 * Bundles four unrelated deferred actions behind one Runnable, selected by kind, with an untyped
 * target and argument cast per case. Kind 0 reports a decoder name to a dispatcher's listener.
 * Kind 1 logs, resets a surface output and then records the incoming event. Kind 2 completes a
 * transport call with NOT_CONNECTED when no guard accepts it. Any other kind speaks text through
 * the activity's voice service.
 */
package app.task;

import transport.TransportClient;

import logging.LoggerHolder;

import directives.CallGuard;

import log.Logger;

import rpc.Status;
import rpc.Task;

import java.util.List;

import agent.SurfaceOutput;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

import util.Util;

import tts.TtsEngine;

public final class MultiActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: 
                EventSink.EventDispatcher dispatcher = (EventSink.EventDispatcher)target;
                String name = (String)argument;

                int v = Util.SDK_INT;
                dispatcher.listener.onDecoderInitialized(name);
                break;
            case 1: 
                SurfaceOutput output = (SurfaceOutput)target;
                SurfaceOutput.SurfaceOutputEvent event = (SurfaceOutput.SurfaceOutputEvent)argument;

                String message = "[executePreHandleSpeakDirective] info: " + event;
                // If logging throws, the error is printed and rethrown, so the output is neither
                // reset nor given the new event.
                try {
                    Logger log = LoggerHolder.logger;
                    if (log != null) log.info("DefaultTTSAgent", message, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                    throw e;
                }
                // The output is reset and marked not busy before the incoming event becomes its
                // current one.
                output.reset();
                output.setBusy(false);
                output.currentEvent = event;
                break;
            case 2: 
                TransportClient client = (TransportClient)target;
                Task call = (Task)argument;

                CallGuard guard = client.guard;
                // A missing guard counts the same as a refusal: the call completes at once with
                // the NOT_CONNECTED status instead of going anywhere.
                boolean handled = guard != null && guard.accepts(call);
                if (!handled) {
                    List<Status> statuses = Status.ALL;
                    // the shared status instance carries the description
                    Status status = Status.NOT_CONNECTED;
                    status.description = "send() called while not connected";
                    call.complete(status);
                }
                break;
            default: 
                FaceRegistrationActivity activity = (FaceRegistrationActivity)target;
                String text = (String)argument;

                int tagId = FaceRegistrationActivity.DEBUG_TAG_ID;
                // Speech happens only when both the voice service and its tts engine are present;
                // otherwise the text is dropped with no fallback.
                if (activity.getVoiceService() != null && (activity.getVoiceService().tts != null)) {
                    // The text is wrapped in skml markup and passed with the SKML text type; the
                    // activity's speechStateListener receives the speech state updates.
                    String skml = String.format("<skml speed=\"100\"><say interpret=\"num_kor\">%s</say></skml>", text);
                    activity.getVoiceService().tts.speak(
                            skml, TtsEngine.TextType.SKML, "", activity.speechStateListener);
                }
                break;
        }
    }
}
