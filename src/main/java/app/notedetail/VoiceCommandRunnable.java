/*
 * Carries out one parsed voice command for NoteDetailFragment by switching on the UiAction that
 * handleVoiceCommand chose. Each case logs through postCodedMessage, then calls the same fragment
 * or NoteActivity methods the menu and buttons use. VIDEO does nothing, SHARE acts only when the
 * RUN keyword was heard, and SAVE takes the file name from the spoken text.
 */
package app.notedetail;

import java.util.regex.Pattern;

import app.feature.PowerCommand;
import app.feature.UiAction;

import tasks.SaveNoteRunnable;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class VoiceCommandRunnable implements Runnable {
    public final UiAction action;
    public final String text;
    public final PowerCommand voiceMode;
    public final NoteDetailFragment fragment;

    public VoiceCommandRunnable(NoteDetailFragment fragment, UiAction action, PowerCommand voiceMode, String text) {
        this.fragment = fragment;
        this.action = action;
        this.voiceMode = voiceMode;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (action) {
            case VIDEO:
                break;

            case MODIFY:
                fragment.postCodedMessage(4, "EDIT_NOTE");
                // Toggles, so the same command either enters or leaves edit mode.
                fragment.toggleEditMode();
                break;

            case SHARE:
                fragment.postCodedMessage(4, "SHARE");
                // Send this Intent only when 'Run' keyword is present.
                if (voiceMode == PowerCommand.RUN) fragment.shareNote();
                break;

            case SAVE_NOTE:
                fragment.postCodedMessage(3, "SAVE_NOTE");
                if (fragment.activity != null) {
                    // Posts a SaveNoteRunnable rather than saving inline, just as the fragment's
                    // OK button does.
                    fragment.activity.runOnUiThread(new SaveNoteRunnable(fragment, 2));
                }
                break;

            case DELETE:
                fragment.postCodedMessage(4, "DELETE_NOTE");
                // Deletes at once, without the confirmation dialog that the menu path shows.
                fragment.deleteNote();
                break;

            case SAVE:
                try {
                    fragment.postCodedMessage(4, "SAVE_TXT_FILE");
                    // Keeps everything before the first ".txt". The pattern is quoted, so the dot
                    // matches only a literal dot. Example: "memo.txt" gives "memo", text without a
                    // match is kept whole, and text starting with ".txt" gives "", which ends in
                    // the empty-name message.
                    fragment.savedFileName = text.split(Pattern.quote(".txt"))[0];
                    // saveToFile stores the same name again and applies its own permission,
                    // empty-name and empty-content checks.
                    fragment.saveToFile(fragment.savedFileName);
                } catch (Exception e) {
                    e.toString();
                    fragment.showError(R.string.error_result);
                }
                break;

            case PLAY:
                fragment.postCodedMessage(4, "PLAY");
                if (fragment.activity != null) {
                    ((NoteActivity) fragment.activity).startPlayback(true);
                }
                break;

            case PAUSE:
                fragment.postCodedMessage(4, "PAUSE");
                if (fragment.activity != null) {
                    ((NoteActivity) fragment.activity).pauseIfActive(true);
                }
                break;

            case STOP:
                fragment.postCodedMessage(4, "STOP");
                if (fragment.activity != null) {
                    ((NoteActivity) fragment.activity).stopPlayback(true);
                }
                break;
        }
    }
}
