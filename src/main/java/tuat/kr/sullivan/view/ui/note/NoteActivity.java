/*
 * Shows a checkable list of saved notes and lets the user delete, share or save the checked ones
 * as a text file, by menu or by voice. It also opens one note in a NoteDetailFragment tagged "f",
 * and reads that note aloud with the platform TextToSpeech engine while highlighting the spoken
 * words. Almost every method finds the detail by that tag and casts it, so the tag is the link
 * between screen and detail. Reading is tracked in playState plus three offsets into speechText.
 * startPlayback, pausePlayback, pauseIfActive, stopPlayback, onRangeStart and the utterance
 * callbacks move that state, and refreshFragment redraws the detail after each change. A voice
 * client reports listening, command and assistant-speech events through the inner listeners. Those
 * events pause the reading while the user or the assistant speaks, and resume it afterwards.
 */
package tuat.kr.sullivan.view.ui.note;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.content.ContextCompat;

import runner.SetupRunnable;

import command.CommandClient;

import androidx.fragment.app.FragmentTransaction;

import app.adapter.NoteSelectAdapter;

import app.ui.BaseActivity;

import directive.CommandMessage;

import java.util.Objects;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import speech.StateListener;
import speech.LoadState;

import org.json.JSONObject;

import app.databinding.VoiceListBindingBase;

import app.speech.UtteranceCallback;

import app.dispatch3.LiveDataObserver;
import app.dispatch3.NoteSelectListener;
import dispatch.OverlayHideRunnable;

import app.callbacks.TabClickListener;

import app.feature.FeatureCode;
import app.feature.AppUtils;
import app.feature.UiAction;
import app.feature.PowerCommand;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.notedetail.NoteDetailFragment;
import app.notedetail.HighlightSpanRunnable;

import app.note.actions.NoteLoader;
import app.note.actions.NoteMenuAction;
import app.note.actions.NoteStateProvider;
import app.note.actions.SaveNoteClickListener;
import app.note.actions.DeleteNoteClickListener;
import app.note.actions.DismissDialogListener;

import capture.OverlayShowRunnable;

import model.CheckableItemModel;

import app.model.VoiceModel;

import auth.ObjectDataEncoder;

import transport.RefreshRunnable;

import chip.ChipItem;

import app.overlay.OverlayController;

import agent.TtsAgent;

import client.ClientContext;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;

/**
 * Is both the screen and the callback target for note selection, voice-client load state and
 * speech progress. The three listener fields below are its other hooks into the voice client.
 */
public class NoteActivity extends BaseActivity implements NoteSelectAdapter.NoteSelectCallback,
        StateListener,
        UtteranceCallback {
    public static final int NO_ERROR_CODE = 0;
    public static final int DEBUG_TAG_ID = 0;
    /**
     * These flags feed the options menu, the voice chips and the voice context. updateTitle
     * recomputes hasNotes, singleNote and allSelected from the adapter's checked count. selectAll
     * also sets allSelected, and setEditMode sets inEditor.
     */
    public boolean hasNotes = false;
    public boolean allSelected = false;
    public boolean inEditor = false;
    public boolean singleNote = false;
    public NoteSelectAdapter adapter;
    public VoiceListBindingBase binding;
    public NoteLoader viewModel;

    /**
     * fileName and fileContent outlive the save dialog. The document picker result in
     * onActivityResult, and the permission retry for request 1012, read them back later.
     */
    public String fileName;
    public String fileContent;
    public String speechText;

    public final Bundle utteranceParams = new Bundle();
    /**
     * playState is 1 after a reset, 2 while the note is being spoken, and 3 or 4 while paused.
     * playOffset is where the current utterance starts within speechText. playChunk is the last
     * range start reported inside that utterance. resumeOffset is the position that state 4
     * restarts from.
     */
    public int playState = 1;
    public int playOffset = 0;
    public int playChunk = 0;
    public int resumeOffset = 0;

    /**
     * These are added to the voice client in initSpeechRecognizer and removed in onPause, so they
     * only receive events while the screen is resumed.
     */
    public final VoiceCommandListener voiceListener = new VoiceCommandListener();
    public final TtsStateListener playerListener = new TtsStateListener();
    public final VoiceContextProvider dataProvider = new VoiceContextProvider();

    @Override
    public String getScreenName() {
        return "NoteActivity";
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_note;
    }

    @Override
    public void onListeningStarted() {

    }

    public void onMenuClosed(Menu menu) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared before inflating because invalidateOptionsMenu reruns this method;
        // without the clear, items would pile up on each rebuild.
        MenuInflater inflater = getMenuInflater();
        menu.clear();
        inflater.inflate(R.menu.m_note_list, menu);

        MenuItem item = menu.findItem(R.id.mSelectAll);
        MenuItem itemSave = menu.findItem(R.id.mSave);
        MenuItem itemDelete = menu.findItem(R.id.mDelete);
        MenuItem itemShare = menu.findItem(R.id.mShare);

        // With nothing checked, save, delete and share stay disabled, and the select item's title
        // flips to match allSelected.
        item.setTitle(allSelected ? R.string.text_deselect_all : R.string.text_select_all);
        itemSave.setEnabled(hasNotes);
        itemDelete.setEnabled(hasNotes);
        itemShare.setEnabled(hasNotes);
        return true;
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    /** The view model, whose noteState the voice overlay writes. */
    public NoteLoader getViewState() {
        return viewModel;
    }

    public void onPrepareMenu(Menu menu) {

    }

    /**
     * Builds the voice suggestion chips for the current mode. The list screen gets exit,
     * select-all, share and modify. The editor gets exit and register when fragmentSelected is
     * true, and otherwise exit, share and modify. Any failure is swallowed, so the old chips stay.
     */
    public void updateFilterTabs(boolean fragmentSelected) {
        try {
            ChipItem all = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
            ChipItem filter = new ChipItem(ChipItem.ChipCategory.GENERAL, "전체 선택");
            ChipItem share = new ChipItem(ChipItem.ChipCategory.GENERAL, "공유해줘");
            ChipItem modify = new ChipItem(ChipItem.ChipCategory.GENERAL, "수정해줘");
            ChipItem register = new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘");

            // Example: with inEditor false, four chips are shown whatever fragmentSelected is;
            // setEditMode always passes false here.
            chips = (inEditor) ? (fragmentSelected ? new ChipItem[]{all, register} : new ChipItem[]{all, share, modify}) : new ChipItem[]{all, filter, share, modify};
            updateChips(false);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void refreshFragment() {
        // With no detail open there is nothing to redraw, and the call does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

        if (fragment != null) {
            NoteDetailFragment f = (NoteDetailFragment) fragment;
            // RefreshRunnable is posted to the fragment's activity so the detail redraws its
            // controls from the new playState on the main thread.
            f.getActivity().runOnUiThread(new RefreshRunnable(f, 1));
        }
    }

    /**
     * Returns reading to its start: state 1 with both offsets 0. The next startPlayback then reads
     * the note's text anew instead of resuming.
     */
    public void resetPlayback() {
        try {
            playState = 1;
            playOffset = 0;
            playChunk = 0;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

            if (fragment != null) {
                NoteDetailFragment f = (NoteDetailFragment) fragment;

                try {
                    Activity activity = f.activity;

                    if (activity != null) {
                        // A highlight range of 0 to 0 clears the current word highlight in the
                        // detail.
                        activity.runOnUiThread(new HighlightSpanRunnable(f, 0, 0));
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }

            refreshFragment();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * Below API 33 this needs the storage permission. If the permission is requested, the method
     * returns at once, and onRequestPermissionsResult for code 1012 calls it again with fileName.
     */
    public void saveTextFile(String name) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || requestPermissionIfNeeded(1012, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                logEvent(3, "SAVE_TXT_FILE");

                fileName = name;
                // textId holds either a string resource id or an already formatted String; both
                // are handed to showMessage.
                Object textId;

                if (fileName.isEmpty()) {
                    textId = R.string.text_menu_note_save_empty;
                } else {
                    //외부저장공간에 메모장 리스트 저장 ...
                    boolean useDocumentPicker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                    fileContent = "";
                    SparseBooleanArray checked = adapter.checkedStates;

                    // The checked array keeps keys in ascending order, so walking it backwards
                    // joins the checked notes from the highest id down. Example: ids 3 and 7
                    // checked give the content of 7, a blank line, then the content of 3.
                    for (int i = checked.size() - 1; i >= 0; i--) {
                        if (checked.valueAt(i)) {
                            long id = checked.keyAt(i);
                            CheckableItemModel model = viewModel.preferences.findEntryById(id);
                            // Entries whose value is false stay in the array after being
                            // unchecked, so the value is tested before the note is looked up.
                            fileContent = (fileContent.isEmpty()) ? model.content : fileContent + "\n\n" + model.content;
                        }
                    }

                    if (fileContent.isEmpty()) {
                        textId = R.string.error_result;
                    } else {
                        // From API 30 the text goes through the system document picker. No message
                        // is shown here; onActivityResult for request 1101 writes the file and
                        // reports the result.
                        if (useDocumentPicker) {
                            createDocument(fileName, fileContent);
                            return;
                        }

                        // Only on older versions is the file written directly, and then success or
                        // failure is reported right away.
                        boolean success = AppUtils.saveTextToFile(fileName, fileContent);
                        textId = (success) ? getString(R.string.text_menu_note_save_success, fileName) : getString(R.string.error_save_text);
                    }
                }

                showMessage(textId);
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void updateTitle() {
        if (adapter != null) {
            //현재 선택된 항목의 수를 이용한 타이틀 변경 ...
            int count = adapter.getCheckedCount();
            // Example: 2 of 5 notes checked gives hasNotes true, singleNote false and allSelected
            // false. With an empty list, allSelected stays false even though 0 equals 0.
            hasNotes = (count > 0);
            singleNote = (count == 1);
            int total = adapter.getItemCount();
            allSelected = (total > 0 && total == count);
            String text = (hasNotes) ? getString(R.string.text_menu_note_count, count) : getString(R.string.text_menu_note);
            getSupportActionBar().setTitle(text);
            setTitle(text);
        } else {
            getSupportActionBar().setTitle(R.string.text_menu_note);
            setTitle(R.string.text_menu_note);
        }

        // Rebuilds the menu so that onCreateOptionsMenu picks up the recomputed flags.
        invalidateOptionsMenu();
    }

    public void deleteSelected() {
        try {
            logEvent(3, "DELETE_NOTE");

            int result;
            SparseBooleanArray checked = adapter.checkedStates;
            int counts = checked.size();

            // The deletes do not change the checked array, so iterating it by index while deleting
            // is stable.
            for (int i = 0; i < counts; i++) {
                if (checked.valueAt(i)) {
                    long id = checked.keyAt(i);
                    CheckableItemModel model = viewModel.preferences.findEntryById(id);
                    result = viewModel.preferences.deleteEntry(model);
                    String.format("return: %d", result);
                }
            }

            // The selection is replaced rather than cleared item by item, so no deleted id stays
            // checked. updateTitle then resets the count and the menu.
            adapter.checkedStates = new SparseBooleanArray();
            adapter.notifyDataSetChanged();
            updateTitle();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void confirmDelete() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
            builder.setMessage(R.string.text_delete_content);
            // The actual deletion runs in the positive-button listener, which receives this
            // activity; cancel only dismisses the dialog.
            builder.setPositiveButton(R.string.text_delete, new DeleteNoteClickListener(this)).setNegativeButton(R.string.text_cancel, new DismissDialogListener(0)).show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void selectAll(boolean select) {
        try {
            if (adapter != null) {
                int id = R.string.error_result;

                // On an empty list a message is shown and allSelected is left as it was. The
                // select or unselect event is still logged.
                if (adapter.getItemCount() == 0) {
                    id = R.string.text_menu_note_empty;
                    showMessage(id);
                } else {
                    allSelected = select;
                    adapter.selectAll(select);
                }

                logEvent(3, (select) ? "SELECT_ALL" : "UNSELECT_ALL");
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * A pause from playing (2), or from a voice-input pause (4), becomes state 3. Only state 4 is
     * resumed automatically by the voice and TTS listeners, so state 3 waits for the user. onPause
     * uses this with manual false.
     */
    public void pauseIfActive(boolean manual) {
        try {
            if (manual) {
                logEvent(3, "PAUSE");
            }

            if (playState == 2 || playState == 4) {
                playState = 3;
                ttsPlayer.stop();
            }

            refreshFragment();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void startPlayback(boolean manual) {
        try {
            if (manual) {
                logEvent(3, "PLAY");
            }

            // State 1 reads the detail's text again and speaks it from the start. In state 2 no
            // branch matches, so calling this while already speaking does not restart speech.
            if (playState == 1) {
                prepareSpeech();
                speak(speechText, this);
            } else if (playState == 3) {
                // Example: the first utterance starts at 0, and the last range reported began at
                // 40. Resuming then speaks substring(40) with playOffset 40. If the next range
                // reported is at 10, a later resume starts at 50.
                playOffset += playChunk;
                speak(speechText.substring(playOffset), this);
            } else if (playState == 4) {
                playOffset = resumeOffset;
                speak(speechText.substring(playOffset), this);
            }

            // Set after speak is issued. While the engine is still starting, the text waits in
            // pendingUtterance, but the screen already shows playing.
            playState = 2;
            refreshFragment();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /** The screen's speech engine (Android's TextToSpeech), made with the screen. */
    public TextToSpeech ttsPlayer;
    private boolean ttsPlayerReady;
    private String pendingUtterance;
    private UtteranceCallback utteranceCallback;

    /**
     * Speaks text now, dropping what was being spoken, and reports its progress to callback on the
     * main thread; before the engine is ready the text waits for it.
     */
    public void speak(String text, UtteranceCallback callback) {
        // The callback is stored even when the text is deferred, because the init listener uses it
        // to speak or report the waiting text.
        utteranceCallback = callback;
        if (!ttsPlayerReady) {
            // Only the last text is kept while waiting; a second call before the engine is ready
            // replaces the first.
            pendingUtterance = text;
            return;
        }
        // The rate is read again for each utterance, so a changed speed setting takes effect on
        // the next play or resume.
        ttsPlayer.setSpeechRate(speechRate());
        ttsPlayer.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speech");
    }

    /**
     * Takes the note shown in the detail as the text that is read out, and makes the speech engine
     * if there is none yet.
     */
    public void prepareSpeech() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");
        // Without an open detail, speechText becomes empty. onCreate calls this method before any
        // detail exists, so that call only creates the engine.
        speechText = fragment != null ? ((NoteDetailFragment) fragment).binding2.textView1.getText().toString() : "";
        if (ttsPlayer == null) {
            // The engine is created only once per screen and shut down in onDestroy. A failed
            // start leaves ttsPlayerReady false, so later speak calls keep deferring.
            ttsPlayer = new TextToSpeech(this, status -> {
                ttsPlayerReady = status == TextToSpeech.SUCCESS;
                String waiting = pendingUtterance;
                pendingUtterance = null;
                if (waiting != null && ttsPlayerReady) {
                    speak(waiting, utteranceCallback);
                } else if (waiting != null) {
                    // When the engine fails to start with text waiting, the failure is reported as
                    // an utterance error instead of being silently dropped.
                    runOnUiThread(utteranceCallback::onUtteranceError);
                }
            });
            // Progress callbacks arrive on an engine thread, so each one is posted to the main
            // thread before it reaches the callback, which updates views.
            ttsPlayer.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    runOnUiThread(() -> utteranceCallback.onUtteranceDone(utteranceId));
                }

                @Override
                public void onError(String utteranceId) {
                    runOnUiThread(utteranceCallback::onUtteranceError);
                }

                @Override
                public void onRangeStart(String utteranceId, int start, int end, int frame) {
                    // start and end are offsets within the text of this utterance, not within the
                    // whole note. onRangeStart adds playOffset to them.
                    runOnUiThread(() -> utteranceCallback.onRangeStart(start, end));
                }
            });
        }
    }

    public void pausePlayback() {
        try {
            // Only active speech is paused; calling this in any other state just redraws the
            // detail.
            if (playState == 2) {
                // State 4 differs from the 3 set by pauseIfActive: startPlayback resumes it
                // through the playState == 4 branch, which uses resumeOffset.
                playState = 4;
                ttsPlayer.stop();
            }

            refreshFragment();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void stopPlayback(boolean manual) {
        try {
            if (manual) {
                logEvent(3, "STOP");
            }

            // The engine is stopped before the reset, so no further range or done callback moves
            // the offsets that were just cleared.
            ttsPlayer.stop();
            resetPlayback();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void openEditor(int position, boolean select) {
        // Edit mode is switched on before the fragment is added so the container is visible.
        // commit only schedules the transaction, so a lookup of "f" right after this can still
        // return null.
        setEditMode(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NoteDetailFragment fragment = new NoteDetailFragment();
        Bundle bundle = new Bundle();
        // The list position and the edit flag reach the new detail through its arguments.
        bundle.putInt("extra_id", position);
        bundle.putBoolean("extra_edit", select);
        fragment.setArguments(bundle);
        transaction.replace(R.id.flContent, fragment, "f");
        transaction.commit();
    }

    public void closeEditor() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("f");

        if (fragment != null && "f".equals("f")) {
            boolean shouldClose = true;

            // While the detail is in its own edit mode, one close only leaves that mode; a second
            // close removes the detail.
            if (((NoteDetailFragment) fragment).editMode) {
                ((NoteDetailFragment) fragment).toggleEditMode();
                shouldClose = false;
            }

            if (!shouldClose) {
                return;
            }

            // Reading is stopped first, so the speech engine does not keep talking, or posting
            // highlights, for a detail that is gone.
            stopPlayback(false);

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.remove(fragment);
            // commitNow removes the detail at once, so the setEditMode and updateTitle calls that
            // follow already see no fragment tagged "f".
            transaction.commitNow();
            setEditMode(false);
            invalidateOptionsMenu();
            updateTitle();
        }
    }

    /**
     * Asks for the file name and hands it, through SaveNoteClickListener, to the save step. The
     * message differs from API 30 on, where a document picker follows.
     */
    public void showSaveDialog() {
        try {
            boolean useDocumentPicker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
            builder.setTitle(R.string.text_menu_note_save);
            builder.setMessage(useDocumentPicker ? R.string.text_menu_note_save_content_30 : R.string.text_menu_note_save_content);
            AppCompatEditText nameInput = new AppCompatEditText(this, null);
            nameInput.setSingleLine(true);
            // The file name is limited to a single line of 20 characters.
            nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
            nameInput.setTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            nameInput.setHint(R.string.text_menu_note_save_hint);
            nameInput.setHintTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            nameInput.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDialogText)));
            ViewGroup container = new FrameLayout(this);
            // The input is wrapped in a FrameLayout so it can get side margins inside the dialog.
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);
            params.setMargins(margin, 0, margin, 0);
            nameInput.setLayoutParams(params);
            container.addView(nameInput);
            builder.setView(container);
            builder.setPositiveButton(R.string.text_ok, new SaveNoteClickListener(this, nameInput));
            builder.setNegativeButton(R.string.text_cancel, new TabClickListener(1));
            builder.show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void shareSelected() {
        try {
            logEvent(3, "SHARE");

            String result = "";
            SparseBooleanArray checked = adapter.checkedStates;
            int counts = checked.size();

            // Unlike saveTextFile, this walks the checked ids upwards. Example: ids 3 and 7 give
            // note 3 first, then note 7, separated by a blank line.
            for (int i = 0; i < counts; i++) {
                if (checked.valueAt(i)) {
                    long id = checked.keyAt(i);
                    CheckableItemModel model = viewModel.preferences.findEntryById(id);
                    result = (result.isEmpty()) ? model.content : result + "\n\n" + model.content;
                }
            }

            if (result.isEmpty()) {
                showMessage(R.string.error_result);
            } else {
                // The joined text is offered as plain text through the system chooser; nothing is
                // written to storage.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, result);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.text_share_selected)));
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void setEditMode(boolean enabled) {
        try {
            // On phones the list is hidden while the detail is shown. On tablets both stay visible
            // side by side.
            if (!isTablet) {
                binding.rlContent.setVisibility(enabled ? View.GONE : View.VISIBLE);
            }

            binding.flContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
            inEditor = enabled;
            updateFilterTabs(false);

            // On a tablet, leaving the editor also clears the highlighted list row, because the
            // list stayed visible.
            if (!enabled && isTablet) {
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Returns false on every path, including after an item was handled, so the platform goes on
     * with its usual handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            try {
                if (id == android.R.id.home) {
                    onBackPressed();
                } else if (id == R.id.mDelete) {
                    if (adapter != null) {
                        if (adapter.getCheckedCount() > 0) {
                            confirmDelete();
                        } else {
                            showMessage(R.string.text_menu_note_select_empty);
                        }
                    }
                } else if (id == R.id.mSelectAll) {
                    // The select item toggles: it selects all when not everything is selected, and
                    // clears all otherwise.
                    selectAll(!allSelected);
                } else if (id == R.id.mSave) {
                    if (adapter != null) {
                        if (adapter.getCheckedCount() > 0) {
                            // Below API 33, a missing storage permission defers the dialog;
                            // onRequestPermissionsResult for code 1008 opens it once the
                            // permission is granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || requestPermissionIfNeeded(1008, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showSaveDialog();
                            }
                        } else {
                            showMessage(R.string.text_menu_note_select_empty);
                        }
                    }
                } else if (id == R.id.mShare) {
                    if (adapter != null) {
                        if (adapter.getCheckedCount() > 0) {
                            shareSelected();
                        } else {
                            showMessage(R.string.text_menu_note_select_empty);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
            return false;
        } catch (Throwable ignored) {
        }

        return false;
    }

    @Override
    public void onListeningChanged(boolean run) {
        try {
            if (run) {
                if (getVoiceClient() == null) {
                    return;
                }

                getVoiceClient().stopListening();
                runOnUiThread(new OverlayShowRunnable(this, 1));
            } else {
                if (getVoiceClient() == null) {
                    return;
                }

                startListening();
                runOnUiThread(new OverlayHideRunnable(this, 2));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onVoiceResult(String action, String data) {

    }

    /**
     * Maps the engine's range back onto the whole note. Example: playOffset 40 and range 5 to 9
     * highlight 45 to 49, and playChunk becomes 5 for a later resume.
     */
    @Override
    public void onRangeStart(int start, int end) {
        try {
            int highlightStart = playOffset + start;
            int highlightEnd = playOffset + end;
            playChunk = start;

            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

            if (fragment != null) {
                NoteDetailFragment f = (NoteDetailFragment) fragment;

                try {
                    Activity activity = f.activity;

                    if (activity != null) {
                        activity.runOnUiThread(new HighlightSpanRunnable(f, highlightStart, highlightEnd));
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onListeningStopped() {
        // A voice-input pause that ends without the usual resume becomes a plain pause, so the
        // listeners no longer restart reading by themselves.
        if (playState == 4) {
            playState = 3;
        }
        refreshFragment();
    }

    @Override
    public void onUtteranceDone(String id) {
        // The whole remaining text was spoken, so the state returns to 1 and the next play starts
        // from the note's beginning.
        resetPlayback();
    }

    @Override
    public void onUtteranceError() {
        // playState is left unchanged, so the detail still reflects the state that was current
        // when the error occurred.
        showMessage(R.string.error_result);
        refreshFragment();
    }

    @Override
    public void onVoiceCommand(String text) {
        try {
            // In the editor, commands go to the detail unchanged. Only the list screen matches
            // keywords here.
            if (inEditor) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

                if (fragment != null) {
                    ((NoteDetailFragment) fragment).handleVoiceCommand(text);
                }
            } else {
                // RUN is chosen whenever the run keyword appears, independent of which function
                // keyword matches.
                PowerCommand control = PowerCommand.NONE;

                if (text.toUpperCase().contains(getString(R.string.text_voice_run))) {
                    control = PowerCommand.RUN;
                }

                UiAction ui = UiAction.VIDEO;

                // Keywords are tested in this order and the first match wins. Example: text
                // containing both the share and the delete keyword gives SHARE. With no match, the
                // action stays VIDEO.
                if (text.toUpperCase().contains(getString(R.string.text_voice_function_share))) {
                    ui = UiAction.SHARE;
                } else if (text.toUpperCase().contains(getString(R.string.text_voice_function_select_all))) {
                    ui = UiAction.SELECT_ALL;
                } else if (text.toUpperCase().contains(getString(R.string.text_voice_function_unselect_all))) {
                    ui = UiAction.UNSELECT_ALL;
                } else if (text.toUpperCase().contains(getString(R.string.text_voice_function_delete_note))) {
                    ui = UiAction.DELETE;
                } else if (text.toUpperCase().contains(getString(R.string.text_voice_function_save_file))) {
                    ui = UiAction.SAVE;
                } else if (text.toUpperCase().contains(getString(R.string.text_voice_function_modify))) {
                    ui = UiAction.MODIFY;
                }

                // Posted to the main thread because voice commands can arrive from the voice
                // client's thread.
                runOnUiThread(new NoteMenuAction(this, ui, control, text));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // For these request codes a child screen's result is passed on to this screen's
            // caller. A "finish" flag wins over a "data" flag, and either one closes this screen.
            // A cancelled result keeps the screen open.
            if (requestCode == 1005) {
                if (resultCode == Activity.RESULT_OK) {
                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean afterSave = data.getBooleanExtra("data", false);

                    if (finish) {
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (afterSave) {
                        Intent intent = new Intent();
                        intent.putExtra("data", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (requestCode == 9002 || requestCode == 9013 || requestCode == 9016 || requestCode == 9018 || requestCode == 9022 || requestCode == 9023 || requestCode == 9005 || requestCode == 9006 || requestCode == 9007 || requestCode == 9008 || requestCode == 9009) {
                if (resultCode == Activity.RESULT_OK) {
                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean afterSave = data.getBooleanExtra("data", false);

                    if (finish) {
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (afterSave) {
                        Intent intent = new Intent();
                        intent.putExtra("data", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (requestCode == 1101) {
                // The picked document is opened for writing, and the text kept by createDocument
                // is written to it.
                if (resultCode == RESULT_OK) {
                    try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(data.getData(), "w");
                         FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                         BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream))) {

                        if (fileContent.contains(System.lineSeparator())) {
                            // Each line is written followed by the platform line break. Example:
                            // "a\n\nb" is written as a, an empty line, b, and a final line break.
                            // Text without a line break is written as is, with no break added.
                            for (String line : fileContent.split(System.lineSeparator())) {
                                bufferedWriter.write(line);
                                bufferedWriter.newLine();
                            }
                        } else {
                            bufferedWriter.write(fileContent);
                        }

                        bufferedWriter.flush();
                        fileOutputStream.flush();
                        bufferedWriter.close();
                        fileOutputStream.close();

                        showMessage(getString(R.string.text_menu_note_save_success_R, fileName));
                    } catch (Exception e) {
                        e.toString();
                        showMessage(R.string.error_result);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The voice client gets the first chance at back; only when there is none, or it
            // declines, does the screen handle it.
            if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                if (ttsPlaying) {
                    getVoiceClient().stopTts();
                }

                boolean stateChange = false;
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

                if (fragment == null) {
                    //편집모드가 아닌경우
                    if (adapter != null) {
                        //선택된 항목이 있으면 초기화
                        if (adapter.getCheckedCount() > 0) {
                            // On the list, the first back clears a selection, and only a back with
                            // nothing selected closes the screen.
                            adapter.checkedStates = new SparseBooleanArray();
                            adapter.notifyDataSetChanged();
                            stateChange = true;
                            updateTitle();
                        }
                    }

                    if (!stateChange) {
                        //선택된 항목이 없으면 Activity 종료
                        Intent intent = new Intent();
                        // finish false tells the caller that the user simply left this screen.
                        intent.putExtra("finish", false);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // With the detail open, back goes to closeEditor, which may first just leave
                    // the detail's edit mode.
                    closeEditor();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set up by the base class is used through its binding type. viewModel is not
        // assigned in this class, so it must already be set when setView runs.
        binding = (VoiceListBindingBase) dataBinding;
        viewModel.setView(this);
        logEvent(0, "NOTE");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_note);
        setTitle(R.string.text_menu_note);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        invalidateOptionsMenu();
        // The adapter and the observer both read the same live list of notes, so the rows and the
        // screen update together when notes change.
        viewModel.preferences.observeAll().observe(this, new LiveDataObserver(this, 1));
        adapter = new NoteSelectAdapter(this, this, viewModel.preferences.observeAll(), new NoteSelectListener(this, 1));
        // The adapter reports checks and taps back to this activity as its NoteSelectCallback.
        adapter.callback = this;
        binding.recyclerView.setAdapter(adapter);
        runOnUiThread(new SetupRunnable(this, 3));

        try {
            App.getInt(10, "tts_speed");
        } catch (Exception e) {
            e.toString();
        }

        utteranceParams.putString("utteranceId", null);
        // The engine is made here, well before play is pressed, because it starts asynchronously;
        // speechText is still empty at this point.
        prepareSpeech();

        // The voice button is shown only when the view model reports voice as enabled.
        if (!viewModel.isVoiceEnabled()) {
            binding.btnVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Called on each onResume. The listeners added here are removed in onPause, so they are not
     * registered twice. The overlay and its chips are made only once.
     */
    public void initSpeechRecognizer() {
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(voiceListener);
            getVoiceClient().addTtsListener(playerListener);
            getVoiceClient().setContextProvider(dataProvider);

            if (overlayController == null) {
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new NoteStateProvider(this));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public void onShown() {
                        runOnUiThread(new OverlayShowRunnable(NoteActivity.this, 2));
                        setAccessibilityFocus(binding.clRoot);
                    }

                    @Override
                    public void onHidden() {
                        runOnUiThread(new OverlayHideRunnable(NoteActivity.this, 4));
                    }
                };

                // Chips are built here only if nothing has built them yet, so chips set by an
                // earlier mode change stay.
                if (chips == null) {
                    updateFilterTabs(false);
                }
            }
        }
    }

    /**
     * Saves the name and text for onActivityResult, then opens the picker with request code 1101.
     * The suggested title adds ".txt" to the name.
     */
    public void createDocument(String name, String content) {
        fileName = name;
        fileContent = content;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, fileName + ".txt");
        startActivityIfNeeded(intent, 1101);
    }

    @Override
    public void onDestroy() {
        // The adapter is dropped, the engine shut down and the overlay and voice client released,
        // all before the base class is torn down. A failure in any step skips the rest but still
        // reaches super.
        try {
            if (adapter != null) {
                adapter = null;
            }

            if (ttsPlayer != null) {
                ttsPlayer.shutdown();
            }

            if (overlayController != null) {
                overlayController.release();
            }

            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Speech that is playing becomes a plain pause (state 3), so returning to the screen
            // does not resume it automatically.
            if (playState == 2) {
                pauseIfActive(false);
            }

            // The four listeners added in initSpeechRecognizer are removed, and the client's
            // listening and speech are stopped while the screen is in the background.
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(voiceListener);
                getVoiceClient().removeTtsListener(playerListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean denied;
        Fragment fragment;

        // Code 1008 came from the save menu and reopens the save dialog. Code 1012 came from
        // saveTextFile and retries the write. A single denied permission cancels either one, and
        // an empty result, as after a dismissed request, does nothing.
        if (requestCode == 1008) {
            if (grantResults.length > 0) {
                denied = false;

                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }

                if (!denied) {
                    // In the editor, the retry goes to the detail's own save dialog or file write,
                    // not to the list's.
                    if (inEditor) {
                        fragment = getSupportFragmentManager().findFragmentByTag("f");

                        if (fragment != null) {
                            ((NoteDetailFragment) fragment).showSaveDialog();
                        }
                    } else {
                        showSaveDialog();
                    }
                }
            }
        } else if (requestCode == 1012) {
            if (grantResults.length > 0) {
                denied = false;

                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }

                if (!denied) {
                    if (inEditor) {
                        fragment = getSupportFragmentManager().findFragmentByTag("f");

                        if (fragment != null) {
                            ((NoteDetailFragment) fragment).saveToFile(((NoteDetailFragment) fragment).savedFileName);
                        }
                    } else {
                        saveTextFile(fileName);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            boolean voiceCommand = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

            // Voice control starts only with microphone permission and when the language is "ko";
            // otherwise no recognizer or listener is set up.
            if (voiceCommand && language.equals("ko")) {
                initSpeechRecognizer();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        // Listening restarts after each load state except an error. It does not restart while
        // voice is disabled or while the assistant's own speech is playing.
        if (state != LoadState.ERROR && !voiceDisabled && !ttsPlaying) {
            startListening();
        }

        // Reading only happens with a detail open, so the pause and resume below apply only then.
        if (getSupportFragmentManager().findFragmentByTag("f") != null) {
            if (state == LoadState.EXPECTING_SPEECH) {
                if (playState == 2) { //음성인식을 위해 TTS 재생 중단
                    pausePlayback();
                }
            } else if (state == LoadState.WAITING) {
                if (playState == 4 && !ttsPlaying) {
                    startPlayback(false);//재생 재개
                }
            }
        }
    }

    /**
     * Turns voice-client messages into commands for this screen. Only payloads that mention the
     * app's package are acted on, and malformed JSON is swallowed.
     */
    private final class VoiceCommandListener implements CommandClient.Listener {
        @Override
        public void onCommand(CommandMessage message) {
            try {
                Objects.toString(message);
                String text = message.payload;

                if (!TextUtils.isEmpty(text) && text.contains("kr.tuat.sullivan")) {
                    JSONObject body = new JSONObject(text);
                    JSONObject data = body.getJSONObject("data");
                    // The command text is the playType field inside the payload's data object.
                    String voiceCommand = data.getString("playType");
                    onVoiceCommand(voiceCommand);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onSent(CommandMessage message) {
            try {
                Objects.toString(message);

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onReceived(CommandMessage message) {
            try {
                Objects.toString(message);

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onFailed(CommandMessage message, String extraData) {
            try {
                Objects.toString(message);

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onEvleVoControl(CommandMessage message) {
            try {
                Objects.toString(message);
                String text = message.payload;

                if (!TextUtils.isEmpty(text)) {
                    JSONObject body = new JSONObject(text);

                    if (body.has("evleVoControl")) {
                        JSONObject control = body.getJSONObject("evleVoControl");

                        if (control != null) {
                            if (control.has("playServiceId")) {
                                String service = control.getString("playServiceId");

                                if (!TextUtils.isEmpty(service) && service.contains("kr.tuat.sullivan")) {
                                    // The command is the text between the first `">` and the
                                    // following `</skml>`. Example: `...">share</skml>` yields
                                    // "share". A payload without `">` throws here, and the
                                    // exception is caught below.
                                    String voiceCommand = text.split("\">")[1].split("</skml>")[0];
                                    onEvleVoCommand(voiceCommand);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }
    /**
     * Follows the voice assistant's own speech. While the assistant talks, note reading is paused
     * in state 4; when the assistant stops or finishes, reading resumes from state 4.
     */
    private final class TtsStateListener implements TtsAgent.Listener {
        private TtsStateListener() {

        }

        @Override
        public void onCanceled(String id) {
            try {
                // A cancelled assistant speech clears ttsPlaying, but unlike STOPPED it does not
                // resume the note.
                ttsPlaying = false;
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onStateChanged(TtsAgent.PlayerState state, String id) {
            try {
                Objects.toString(state);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

                switch (state) {
                    case PLAYING:
                        ttsPlaying = true;

                        // pausePlayback turns state 2 into 4, which is the state the STOPPED and
                        // FINISHED branch resumes.
                        if (fragment != null && playState == 2) {
                            pausePlayback();
                        }
                        break;
                    case STOPPED:
                    case FINISHED:
                        ttsPlaying = false;

                        if (fragment != null && playState == 4) {
                            startPlayback(false);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onError(String s, String s1) {
            try {

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onReceived(String id) {
            try {

            } catch (Exception e) {
                e.toString();
            }
        }
    }
    /**
     * Supplies the voice client with the current screen state. It declines every request by
     * returning false.
     */
    private final class VoiceContextProvider implements ClientContext.Provider {
        @Override
        public boolean handleRequest(String key, String text, String data) {
            String.format("s: %s, s1: %s, s2: %s", key, text, data);
            return false;
        }

        @Override
        public String getData() {
            // The first argument depends only on whether the editor is open; the version comes
            // from getAppVersion.
            VoiceModel model = new VoiceModel(com.google.android.gms.internal.mlkit_vision_text_common.c_2.b(!inEditor ? 9 : 10), String.valueOf(FeatureCode.NONE), getAppVersion());

            // On the list screen the flags describe the selection: any checked note, and exactly
            // one checked note. In the editor they come from the detail. With no detail present,
            // the model keeps its default flags.
            if (!inEditor) {
                model.setSelected(hasNotes);
                model.setOsEnable(singleNote);
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f");

                if (fragment != null) {
                    NoteDetailFragment f = (NoteDetailFragment) fragment;
                    model.setSelected(f.editMode);
                    model.setAttachEnable(f.isNoteEmpty());
                    model.setOsEnable(f.extraButtonEnabled);
                }
            }

            model.toString();
            // The model is encoded with ObjectDataEncoder and returned to the voice client in that
            // form.
            return ObjectDataEncoder.encode(model);
        }
    }
}
