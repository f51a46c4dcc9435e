package tuat.kr.sullivan.view.ui.magnify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.voice.Microphone;
import voice.VoiceClient;

/**
 * The magnifier's voice commands, in Korean with the microphone allowed: after the wake word, a
 * heard "invert" inverts the picture and "invert off" takes the inversion away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class MagnifyVoiceTest {

    @Test
    public void aHeardInvertInvertsTheMagnifier() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MagnifyActivity activity = Robolectric.buildActivity(MagnifyActivity.class).setup().get();

        Microphone.hear(VoiceClient.WAKE_WORD + " invert");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.inverted);
        assertTrue(activity.binding.invertButton.isChecked());

        Microphone.hear(VoiceClient.WAKE_WORD + " invert off");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.inverted);
    }
}
