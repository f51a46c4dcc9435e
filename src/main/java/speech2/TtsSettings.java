/*
 * Mutable holder for text-to-speech state: a speech rate and a fixed pitch of 1.0, a locale, the
 * engine and its listeners, a voice, a retry limit of 3, and a parameter map.
 */
package speech2;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.HashMap;
import java.util.Locale;

/**
 * uses Android Text-to-Speech Engine
 */
public final class TtsSettings {

    public float speechRate =1.0f;
    public final float pitch =1.0f;
    public Locale locale;
    public TextToSpeech tts;
    public TextToSpeech.OnInitListener initListener;
    public UtteranceProgressListener progressListener;

    public Voice voice;

    public final int maxRetries = 3;
    public final HashMap params;

    {
        // The default locale is read each time an instance is created.
        this.locale =Locale.getDefault();
        this.params = new HashMap();
    }
}
