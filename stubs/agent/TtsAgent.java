// Stand-in for the NUGU voice SDK (not served): the listener of the platform's speech output.
package agent;

public interface TtsAgent {
    enum PlayerState {
        PLAYING, STOPPED, FINISHED
    }

    interface Listener {
        void onCanceled(String id);

        void onStateChanged(PlayerState state, String id);

        void onError(String id, String message);

        void onReceived(String id);
    }
}
