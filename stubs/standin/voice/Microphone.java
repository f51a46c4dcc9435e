// Stand-in for the device's microphone as the NUGU voice platform hears it (no sound is recorded
// or recognised here): it hears the text that the system property sullivan.voice.heard names, once,
// at the first listening, or the text that a caller hands to hear() while a client listens.
package standin.voice;

import android.os.Handler;
import android.os.Looper;

import voice.VoiceClient;

public final class Microphone {
    private static String heard = System.getProperty("sullivan.voice.heard");
    private static VoiceClient listening;

    private Microphone() {
    }

    /** The client listens from now on; the text of the setting, if not heard yet, is heard now. */
    public static synchronized void listen(VoiceClient client) {
        listening = client;
        if (heard != null) {
            String text = heard;
            heard = null;
            deliver(client, text);
        }
    }

    public static synchronized void release(VoiceClient client) {
        if (listening == client) {
            listening = null;
        }
    }

    /** The user says text: the listening client hears it. With no one listening, nothing is heard. */
    public static synchronized void hear(String text) {
        if (listening != null) {
            deliver(listening, text);
        }
    }

    private static void deliver(VoiceClient client, String text) {
        new Handler(Looper.getMainLooper()).post(() -> client.onHeard(text));
    }
}
