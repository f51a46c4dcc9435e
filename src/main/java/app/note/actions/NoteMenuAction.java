/*
 * Carries out one note-menu command on NoteActivity when run. It picks a branch from the UiAction
 * ordinal, logs an event in category 4 under that command's name, and then shares, saves a text
 * file, deletes, opens the editor for a checked note, or selects or clears all. VIDEO and any
 * ordinal without a branch do nothing.
 */
package app.note.actions;

import android.util.SparseBooleanArray;

import java.util.regex.Pattern;

import app.feature.PowerCommand;
import app.feature.UiAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class NoteMenuAction implements Runnable {
    public final UiAction action;
    /**
     * Only the share branch reads this, and it shares only when the command is RUN.
     */
    public final PowerCommand command;
    public final NoteActivity activity;
    /**
     * Only the save branch reads this.
     */
    public final String fileName;

    public NoteMenuAction(NoteActivity noteActivity, UiAction commandCategory, PowerCommand powerCommand, String fileName) {
        this.activity = noteActivity;
        this.action = commandCategory;
        this.command = powerCommand;
        this.fileName = fileName;
    }


    @Override
    public final void run() {
        PowerCommand runCommand;
        PowerCommand currentCommand;
        String fileName = this.fileName;
        int tagId = NoteActivity.NO_ERROR_CODE;
        NoteActivity activity = this.activity;
        if (action != UiAction.VIDEO) {
            // The branches compare raw ordinals, so reordering UiAction's constants changes which
            // branch runs.
            int ordinal = action.ordinal();
            if (ordinal == 4) {
                activity.logEvent(4, "SHARE");
                runCommand = PowerCommand.RUN;
                currentCommand = this.command;
                // The SHARE event is logged even when the command is not RUN and nothing is
                // shared.
                if (runCommand == currentCommand) {
                        activity.shareSelected();

                }
            } else if (ordinal == 39) {
                try {
                    activity.logEvent(4, "SAVE_TXT_FILE");
                    // The ".txt" pattern is quoted, so the dot matches only a literal dot. For
                    // example, "memo.txt" gives "memo" and "a_txt" stays "a_txt". A name of
                    // exactly ".txt" gives an empty array, and [0] then throws.
                    activity.fileName = fileName.split(Pattern.quote(".txt"))[0];
                    activity.saveTextFile(activity.fileName);
                } catch (Exception unused) {
                    // Any exception from splitting the name or saving shows the error_result
                    // message and is not thrown on.
                    activity.showMessage(R.string.error_result);
                }
            } else if (ordinal == 35) {
                activity.logEvent(4, "DELETE_NOTE");
                activity.deleteSelected();
            } else if (ordinal == 34) {
                try {
                    activity.logEvent(4, "EDIT_NOTE");
                    SparseBooleanArray sparseBooleanArray = activity.adapter.checkedStates;
                    // An empty selection does nothing. Otherwise only the first key is used, which
                    // is the lowest one, since SparseBooleanArray keeps its keys in ascending
                    // order.
                    if (sparseBooleanArray.size() > 0) {
                        // The key is widened to long for the lookup. Any exception here is
                        // swallowed, so a failed lookup shows no message.
                        activity.openEditor(activity.viewModel.preferences.findEntryById((long) sparseBooleanArray.keyAt(0)).id, true);
                    }
                } catch (Exception unused2) {
                }
            } else if (ordinal == 38) {
                activity.logEvent(4, "UNSELECT_ALL");
                // Passing false clears the selection, and the next branch passes true to select
                // everything.
                activity.selectAll(false);
            } else if (ordinal == 37) {
                activity.logEvent(4, "SELECT_ALL");
                activity.selectAll(true);
            }
        }
    }
}
