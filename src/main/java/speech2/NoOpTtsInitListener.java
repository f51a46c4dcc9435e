package speech2;

import android.speech.tts.TextToSpeech;

/**
 * A Text To Speech init listener.
 */
public final class NoOpTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * The init status is ignored, so success and failure are treated alike.
     */
    @Override
    public void onInit(int status) {
    }
}
