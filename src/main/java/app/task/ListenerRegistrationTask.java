/*
 * Runs one of two deferred actions chosen by kind. Kind 0 forwards decoder counters to an event
 * dispatcher's listener. Any other kind adds a TTS listener to a surface output's listener
 * collection. Target and argument are untyped and cast per kind, so a mismatched pair fails with
 * ClassCastException only when the task runs.
 */
package app.task;

import decoder.DecoderCounters;

import agent.SurfaceOutput;

import util.Util;

import tts.TtsEngine;

public final class ListenerRegistrationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerRegistrationTask(int kind, Object target, Object argument) {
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
                DecoderCounters counters = (DecoderCounters)argument;

                int v = Util.SDK_INT;
                dispatcher.listener.onDecoderInputFormat(counters);
                break;
            // Every nonzero kind lands here, not just 1.
            default: 
                SurfaceOutput output = (SurfaceOutput)target;
                TtsEngine.Listener listener = (TtsEngine.Listener)argument;

                output.listeners.add(listener);
                break;
        }
    }
}
