/*
 * Forwards detector state changes to every KeywordStateListener in the KeywordDetector's
 * pendingActions set, mapping ACTIVE and INACTIVE to the matching KeywordState. Because the switch
 * runs inside the loop, any other state throws ModelException only when at least one listener is
 * registered.
 */
package voice.keyword;

import textclassifier.core.ModelException;

import detection.StateListener;

import runtime.Intrinsics;

public final class DetectorStateForwarder implements StateListener {
    public final KeywordDetector detector;

    public DetectorStateForwarder(KeywordDetector detector) {
        this.detector = detector;
    }

    @Override
    public void setState(StateListener.State state) {
        // A null state throws here, before any listener is called.
        Intrinsics.checkNotNullParameter(state, "state");
        for (speech.KeywordDetector.KeywordStateListener listener : detector.pendingActions) {
            speech.KeywordDetector.KeywordState keywordState = null;
            switch (state) {
                case ACTIVE:
                    keywordState = speech.KeywordDetector.KeywordState.ACTIVE;
                    break;
                case INACTIVE:
                    keywordState = speech.KeywordDetector.KeywordState.INACTIVE;
                    break;
                default:
                    throw new ModelException();
            }
            listener.onStateChanged(keywordState);
        }
    }
}
