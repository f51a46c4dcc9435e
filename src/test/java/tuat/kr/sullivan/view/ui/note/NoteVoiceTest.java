/*
 * Tests the notes screen's voice features under the Korean locale. Each test adds two notes, may
 * grant the microphone permission, and starts NoteActivity. Recognised speech is fed in through
 * Microphone.hear. The tests check that the listening overlay and the voice button swap while
 * listening, and that heard commands select or delete. Text that is no command, or speech after
 * back, changes nothing. Listening pauses while the assistant's answer is spoken, the permission
 * is requested when missing, and an open note can be read aloud through the activity's
 * TextToSpeech.
 */
package tuat.kr.sullivan.view.ui.note;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import speech.LoadState;
import app.notedetail.NoteDetailFragment;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.TestSupport;
import voice.VoiceClient;

/**
 * The voice assistant on the notes screen, in Korean: the voice button listens, the overlay shows
 * until the platform's answer, and a heard command runs as the screen's menu would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class NoteVoiceTest {

    /**
     * CONTENT repeats the title, so reading a note aloud speaks its title.
     */
    private static void addNote(String title, String cdt) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("CONTENT", title);
        values.put("CDT", cdt);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://kr.tuat.sullivan/NOTES"), values);
    }

    private static NoteActivity start(boolean microphoneAllowed) {
        App app = (App) RuntimeEnvironment.getApplication();
        if (microphoneAllowed) {
            // The grant must come before the activity is built; without it the voice button asks
            // for the permission instead of listening.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        addNote("Bus 7016", "2024-05-01 10:00:00");
        addNote("Milk", "2024-05-02 08:30:00");
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, new Intent(app, NoteActivity.class)).setup().get();
        // Reuses the notes test's wait, so both notes are on screen before any voice input.
        NoteActivityTest.awaitList(activity, 2);
        return activity;
    }

    /** The voice button, then the user says text; returns whether the overlay showed meanwhile. */
    private static boolean say(NoteActivity activity, String text) {
        activity.binding.btnVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Listening shows as the overlay visible and the button gone, checked before anything is
        // heard.
        boolean shown = activity.overlayController.view.getVisibility() == View.VISIBLE
                && activity.binding.btnVoice.getVisibility() == View.GONE;
        // Text passed to Microphone.hear arrives as the recognised speech; idling lets its answer
        // be handled.
        Microphone.hear(text);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void aHeardCommandSelectsAndAnotherDeletes() {
        NoteActivity activity = start(true);
        assertEquals(View.VISIBLE, activity.binding.btnVoice.getVisibility());
        assertFalse(activity.overlayController.view.getVisibility() == View.VISIBLE);

        assertTrue(say(activity, "select all"));
        // The answer came: the overlay hides, the button is back, and both notes are checked.
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnVoice.getVisibility());
        // The view model's note state records the overlay as closed too.
        assertFalse(activity.viewModel.noteState.overlayShown);
        assertEquals(2, activity.adapter.getCheckedCount());

        // With both notes checked, the heard delete empties the list without any dialog being
        // pressed.
        assertTrue(say(activity, "delete"));
        NoteActivityTest.awaitList(activity, 0);
        assertEquals(0, activity.adapter.getCheckedCount());
    }

    @Test
    public void aHeardTextThatIsNoCommandLeavesTheScreenAsItWas() {
        NoteActivity activity = start(true);
        // The title is kept to prove that the unrecognised text left it unchanged.
        CharSequence title = activity.getTitle();

        assertTrue(say(activity, "what a nice day"));

        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(0, activity.adapter.getCheckedCount());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(title, activity.getTitle());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWhileListeningEndsTheListeningBeforeTheScreen() {
        NoteActivity activity = start(true);
        activity.binding.btnVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first back stops the listening and hides the overlay, while the screen stays.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertFalse(activity.isFinishing());
        // Nothing is listened for now: what is said isn't taken as a command.
        Microphone.hear("select all");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.getCheckedCount());

        // Once listening has ended, the next back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whileTheAssistantSpeaksListeningStopsAndTheVoiceButtonHides() {
        NoteActivity activity = start(true);
        // The platform's answer to what was heard is spoken; while it plays, nothing is listened for.
        Microphone.hear(VoiceClient.WAKE_WORD + " hello");
        shadowOf(Looper.getMainLooper()).idle();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The answer is spoken by the client's TextToSpeech instance. Reporting its initialisation
        // as successful here lets speaking begin.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The engine's start and end of the answer are queued together: run up to its start.
        for (int i = 0; i < 20 && activity.getVoiceClient().getState() != LoadState.STOP; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.GONE, activity.binding.btnVoice.getVisibility());

        // The answer ends: the button is back and a heard command is taken again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.btnVoice.getVisibility());
        Microphone.hear(VoiceClient.WAKE_WORD + " select all");
        shadowOf(Looper.getMainLooper()).idle();
        // Both notes being checked shows that commands are taken again after the answer.
        assertEquals(2, activity.adapter.getCheckedCount());
    }

    @Test
    public void withoutThePermissionTheButtonAsksForIt() {
        NoteActivity activity = start(false);

        // The permission request is recorded at once, without idling.
        activity.binding.btnVoice.performClick();

        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Without the permission no overlay controller or voice client is created.
        assertNull(activity.overlayController);
        assertNull(activity.getVoiceClient());
    }

    @Test
    public void playReadsTheOpenNoteAloudUntilItIsDone() {
        NoteActivity activity = start(false);
        // start(false) skips only the permission. The layout binds row 0, which is Milk, the newer
        // note.
        TestSupport.layOut(activity.binding.recyclerView, 600, 4000);
        ((app.adapter.NoteSelectAdapter.NoteSelectViewHolder) activity.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).binding.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NoteDetailFragment detail = (NoteDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("f");

        detail.getView().findViewById(R.id.ivPlay).performClick();
        // Reporting the engine ready makes the queued note text get spoken.
        shadowOf(activity.ttsPlayer).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Milk", shadowOf(activity.ttsPlayer).getLastSpokenText());
        // playState is 2 while the note is being spoken.
        assertEquals(2, activity.playState);
        // The engine reports the utterance done: the reading starts over next time.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the engine's utterance-done callback, which sets playState back to 1.
        assertEquals(1, activity.playState);
    }
}
