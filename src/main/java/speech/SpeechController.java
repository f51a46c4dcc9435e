/*
 * Holds the ASR agent, the current endpoint-detector state (which starts at STOP), and a map from
 * each SpeechListener to the agent observer registered on its behalf.
 */
package speech;

import java.util.HashMap;

import asr.AsrAgent;

import audio.EndPointDetector;

import mo.j_2;

public final class SpeechController {
    public final AsrAgent asrAgent;
    public final HashMap<SpeechListener, AsrAgent.StateObserver> observers;
    public EndPointDetector.State state;

    public SpeechController(AsrAgent asrAgent) {
        j_2.e(asrAgent, "asrAgent");
        this.asrAgent = asrAgent;
        this.state = EndPointDetector.State.STOP;
        this.observers = new HashMap<>();
    }

    public final void removeListener(SpeechListener speechListener) {
        j_2.e(speechListener, "listener");
        // Removing a listener that is not in the map does nothing; otherwise its observer is
        // detached from the agent as well.
        AsrAgent.StateObserver remove = this.observers.remove(speechListener);
        if (remove != null) {
            this.asrAgent.removeObserver(remove);
        }
    }

    public interface SpeechListener extends EndPointDetector.Listener {
        void onEndOfSpeech();
    }

}
