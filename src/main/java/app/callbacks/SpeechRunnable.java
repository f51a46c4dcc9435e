/*
 * Speaks text through the main screen's TTS engine as SKML markup carrying a speed attribute. It
 * does nothing when the helper or its engine is missing.
 */
package app.callbacks;

import tts.SpeechEngine;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class SpeechRunnable implements Runnable {
    public final MainActivity activity;
    public final int speed;
    public final String text;

    public SpeechRunnable(MainActivity activity, int speed, String text) {
        this.activity = activity;
        this.speed = speed;
        this.text = text;
    }

    public final void run() {
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity mainActivity = this.activity;
        if (mainActivity.getTtsHelper() != null && mainActivity.getTtsHelper().engine != null) {
            Object[] objArr = new Object[2];
            int cappedSpeed = this.speed;
            // Speeds above 180 are capped: 250 becomes 180, while 120 stays 120; no lower bound
            // applies.
            if (cappedSpeed > 180) {
                cappedSpeed = 180;
            }
            objArr[0] = Integer.valueOf(cappedSpeed);
            objArr[1] = this.text;
            // For example, speed 120 and text hi yield an skml element whose speed attribute is
            // 120 and whose body is hi.
            String skml = String.format("<skml speed=\"%d\">%s</skml>", objArr);
            mainActivity.getTtsHelper().engine.speak(skml, SpeechEngine.TextType.SKML, "kr.tuat.sullivan.voice.play", mainActivity.animationListener);
        }
    }
}
