/*
 * Runnable that reads text aloud on ImageActivity's voice engine as SKML markup at a capped speed,
 * reporting to the activity's speechCallback. It does nothing while the player or its engine is
 * null.
 */
package image;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class SpeechRunnable implements Runnable {
    public final ImageActivity activity;
    public final int speed;
    public final String text;

    public SpeechRunnable(final ImageActivity activity, final int speed, final String text) {
        this.activity = activity;
        this.speed = speed;
        this.text = text;
    }

    @Override
    public final void run() {
        if (activity.getVoicePlayer() != null && activity.getVoicePlayer().engine != null) {
            // Speed 200 is sent as 180, and 150 stays at 150.
            String speech = String.format("<skml speed=\"%d\">%s</skml>", speed > 180 ? 180 : speed, escapeMarkup(text)); // マックスが180
            activity.getVoicePlayer().engine.speak(speech, voice.VoiceEngine.TextFormat.SKML, "kr.tuat.sullivan.voice.play", activity.speechCallback);
        }
    }

    /**
     * Escaping & first keeps it from re-escaping the later entities. For example, "a<b & c"
     * becomes "a&lt;b &amp; c".
     */
    private static String escapeMarkup(final String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
