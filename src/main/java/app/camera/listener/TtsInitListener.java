/*
 * Finishes text-to-speech setup once the engine reports its status. On success it either calls
 * initTts when the activity has no engine yet or attaches a SpeechProgressListener to the existing
 * one. On failure it opens the system TTS settings screen in a new task.
 */
package app.camera.listener;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.camera.SpeechProgressListener;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final CameraActivity activity;

    public TtsInitListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (this.activity.tts == null) {
                this.activity.initTts();
            } else {
                this.activity.tts.setOnUtteranceProgressListener(new SpeechProgressListener());
            }
        } else {
            Intent installIntent = new Intent();
            installIntent.setAction("com.android.settings.TTS_SETTINGS");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(installIntent);
        }
    }
}
