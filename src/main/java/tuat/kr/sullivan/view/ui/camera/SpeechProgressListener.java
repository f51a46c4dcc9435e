/*
 * Receives text-to-speech utterance start, done and error callbacks and takes no action on any of
 * them.
 */
package tuat.kr.sullivan.view.ui.camera;

import android.speech.tts.UtteranceProgressListener;

final public class SpeechProgressListener extends UtteranceProgressListener {

    public SpeechProgressListener() {
    }

    @Override
    public void onStart(String utteranceVal) {
    }

    @Override
    public void onDone(String utteranceVal) {
    }

    @Override
    public void onError(String utteranceVal) {
    }
}
