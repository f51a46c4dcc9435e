/*
 * When text-to-speech setup succeeds with status 0, the platform's success value, a
 * TtsProgressListener is installed on the activity's speech controller state. Any other status
 * leaves it unset.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final BaseActivity activity;

    public TtsInitListener(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onInit(int i) {
        BaseActivity activity = this.activity;
        if (i != 0) {
            activity.getClass();
        } else {
            activity.speechController.ttsState.progressListener = new TtsProgressListener(activity);
        }
    }
}
