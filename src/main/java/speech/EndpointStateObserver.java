/*
 * Turns ASR agent state changes into endpoint-detector states, stores each one on the shared
 * SpeechController, and then calls the matching SpeechListener method. When the controller's
 * current state is not active and the agent reports Stopped, the state is not converted. Instead,
 * onEndOfSpeech fires only if the controller had reached SPEECH_END and the state equals the
 * Stopped singleton; any other case is logged as an invalid change. Starting notifications are
 * ignored entirely.
 */
package speech;

import asr.AsrAgent;

import audio.EndPointDetector;

import textclassifier.core.u_2;

import logging.LoggerHolder;

import log.Logger2;

import mo.j_2;

public final class EndpointStateObserver implements AsrAgent.StateObserver {
    public final SpeechController controller;
    public final SpeechController.SpeechListener listener;

    public EndpointStateObserver(SpeechController speechController, SpeechController.SpeechListener speechListener) {
        this.controller = speechController;
        this.listener = speechListener;
    }

    @Override
    public final void onStateChanged(AsrAgent.State state) {
        j_2.e(state, "state");
        SpeechController speechController = this.controller;
        boolean active = speechController.state.isActive();
        SpeechController.SpeechListener speechListener = this.listener;
        if (!active && state instanceof AsrAgent.State.Stopped) {
            // Only the exact Stopped singleton after SPEECH_END counts as end of speech. Any other
            // stop while the controller is inactive leaves the controller's state unchanged and
            // notifies no listener.
            if (speechController.state == EndPointDetector.State.SPEECH_END && j_2.a(state, AsrAgent.State.Stopped.INSTANCE)) {
                speechListener.onEndOfSpeech();
            } else {
                String message = "[AudioEndPointDetectorStateObserverInterface] invalid state change : " + speechController.state + " / " + state;
                j_2.e(message, "msg");
                try {
                    Logger2 logger = LoggerHolder.logger;
                    if (logger != null) {
                        logger.d("SpeechProcessorD", message, null);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    throw throwable;
                }
            }
            return;
        }
        // Starting neither changes the stored state nor notifies the listener.
        if (!j_2.a(state, AsrAgent.State.Starting.INSTANCE)) {
            EndPointDetector.State newState;
            if (state instanceof AsrAgent.State.Stopped) {
                newState = EndPointDetector.State.STOP;
            } else if (state instanceof AsrAgent.State.Starting ? true : state instanceof AsrAgent.State.ExpectingSpeech) {
                newState = EndPointDetector.State.EXPECTING_SPEECH;
            } else if (state instanceof AsrAgent.State.SpeechStarted) {
                newState = EndPointDetector.State.SPEECH_START;
            } else {
                if (!(state instanceof AsrAgent.State.SpeechEnded)) {
                    // A state outside the four handled kinds throws here, before the controller's
                    // state is touched.
                    throw new u_2();
                }
                newState = EndPointDetector.State.SPEECH_END;
            }
            // The new state is stored before the listener call, so a listener that reads the
            // controller already sees it. For example, SpeechStarted stores SPEECH_START and then
            // calls onSpeechStart(null).
            speechController.state = newState;
            switch (newState) {
                case EXPECTING_SPEECH:
                    speechListener.onExpectingSpeech();
                    break;
                case SPEECH_START:
                    speechListener.onSpeechStart(null);
                    break;
                case SPEECH_END:
                    speechListener.onSpeechEnd(null);
                    break;
                // newState can only be STOP at this point, so a Stopped state reaches onStopped.
                default:
                    speechListener.onStopped();
                    break;
            }
        }
    }

}
