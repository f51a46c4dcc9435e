/*
 * Shows recognized text, reads it aloud with a highlight that follows the spoken range, and
 * translates it on request. The text arrives as the "data1" intent extra; originalText keeps it
 * while currentText holds what is shown, spoken, shared or saved, either the original or a
 * translation. Reading is a small state machine in playState, moved by play, pause, stop,
 * finishPlayback and resetPlayback and fed back by the player's range and utterance callbacks. A
 * voice client, attached in onResume and detached in onPause, can suspend reading while the
 * assistant listens or talks, resume it afterwards, and turn spoken commands into menu actions.
 * Most view changes are posted as runnables that read this activity's public fields.
 */
package tuat.kr.sullivan.view.ui.read.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.LanguageAdapter2;
import app.adapter.PdfPageAdapter;
import auth.ObjectDataEncoder;
import app.ui.BaseActivity;
import dispatch.OverlayHideRunnable;
import chip.ChipItem;
import ui.compat.ActionRunnable;
import app.databinding.TranslationBaseBinding;
import app.viewdelegate.UiUpdateTask;
import directive.CommandMessage;
import app.feature.FeatureCode;
import app.feature.PowerCommand;
import app.feature.UiAction;
import client.ClientContext;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import language.LanguageDetectListener;
import app.media.ReadDetailCompleteListener;
import command.CommandClient;
import app.model.VoiceModel;
import model.CheckableItemModel;
import app.overlay.OverlayController;
import agent.TtsAgent;
import app.readdetail.HandleMenuAction;
import app.readdetail.HighlightSearchRange;
import app.readdetail.LayoutMeasureListener;
import app.readdetail.ScrollToSelectedRunnable;
import app.readdetail.SearchQueryListener;
import app.readdetail.SetBookmarkVisibility;
import app.readdetail.SetContentText;
import app.readdetail.SetPageNumberText;
import app.readdetail.SetToolbarVisibility;
import app.readdetail.SettingsPreferenceHandler;
import app.readdetail.ToggleControlsAnimation;
import app.readdetail.UpdateMenuVisibility;
import app.readdetail.UpdateNavButtons;
import app.readdetail.ZoomSeekBarListener;
import speech.LoadState;
import speech.StateListener;
import app.speech.DispatchRunnable;
import app.speech.UtteranceCallback;
import app.pdf.viewer.ZoomOrScrollRunnable;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

import tuat.kr.sullivan.R;

public class ReadDetailActivity extends BaseActivity
        implements View.OnClickListener, StateListener, UtteranceCallback {

    public static final int NO_ERROR_CODE = 0;
    /**
     * playState as the methods below use it: 1 idle, so the next play starts at the beginning; 2
     * reading; 3 paused, so the next play continues after the last spoken range; 4 suspended for
     * the voice assistant, resumed from stopOffset. currentPageIndex is -1 while no page is being
     * read. sentenceOffset is where in currentText the text handed to the player starts, and
     * sentenceLength is how far into it reading got.
     */
    public int currentPageIndex = -1, playState = 1,
            sentenceOffset = 0, sentenceLength = 0, stopOffset = 0, lineHeight = 0, scrollPosition = 0;
    public String originalText, currentText;
    /**
     * lineMode true speaks currentText as one utterance and highlights each reported range; false
     * reads the page adapter's items one by one. sourceSelected tells the Save button whether the
     * picker edits the source or the target language. scrollEnabled is cleared below Android O and
     * passed to the voice client as a capability flag.
     */
    public boolean lineMode = true, translateMode, sourceSelected, scrollEnabled = true;
    /**
     * Set by play from titleText once the text is made spannable; resetPlayback only clears the
     * highlight when it exists.
     */
    public SpannableString spannedText;
    public BackgroundColorSpan highlightSpan;
    public final Bundle ttsParams = new Bundle();
    public ArrayList<Integer> languageList;
    public LanguageAdapter2 languageAdapter;
    public com.google.mlkit.nl.languageid.LanguageIdentifier languageIdentifier;
    public PdfPageAdapter pageAdapter;
    public TranslationBaseBinding binding;
    public LanguageListViewModel viewModel;
    /** Half the text's height (LayoutMeasureListener): a scroll keeps the line read in the middle. */
    public int halfViewHeight;

    /** Whether the text is being read out. */
    public boolean isSpeaking() {
        // Asks this activity's player, unlike the speaking flag, which the voice agent's listener
        // sets while the assistant itself talks.
        return speechPlayer != null && speechPlayer.isSpeaking();
    }

    /**
     * Stores both codes in the view model, shows a processing message and toggles the controls,
     * then starts the translation; ReadDetailCompleteListener handles the result when the task
     * completes.
     */
    public void translate(String source, String target) {
        viewModel.sourceLanguage.setValue(new LanguageListViewModel.Language(source));
        viewModel.targetLanguage.setValue(new LanguageListViewModel.Language(target));
        showMessage(R.string.text_processing);
        runOnUiThread(new ToggleControlsAnimation(this, true));
        viewModel.translateText().addOnCompleteListener(new ReadDetailCompleteListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_read_detail;
    }

    @Override
    public int getViewMode() {
        return 0;
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TranslationBaseBinding) dataBinding;
        viewModel.setView(this);
        logEvent(0, "TEXT_DETAIL");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_read_detail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        pageAdapter = new PdfPageAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(pageAdapter);
        // An empty or missing extra shows an error and finishes the activity.
        originalText = getIntent().getStringExtra("data1");
        currentText = originalText;
        if (TextUtils.isEmpty(originalText)) {
            showMessage(R.string.error_result);
            finish();
        }
        // A null utterance id is put in the speech parameters bundle.
        ttsParams.putString("utteranceId", null);
        highlightSpan = new BackgroundColorSpan(ContextCompat.getColor(this, R.color.bgDialogTitle));
        binding.titleText.setMovementMethod(new ScrollingMovementMethod());
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 45);

        runOnUiThread(new SetContentText(this, originalText));
        // Measurement runs after layout, because line positions and the view height are unknown
        // before the text is laid out.
        binding.titleText.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutMeasureListener(this));

        // The spoken label adds 100 to the seek bar progress, so progress 0 is announced as 100
        // and progress 20 as 120.
        ViewCompat.setAccessibilityDelegate(binding.zoomSeekBar,
                new BaseActivity.LabelDelegate(getString(R.string.text_slide_bar),
                        getString(R.string.text_detect_type_magnifier_zoom_current,
                                binding.zoomSeekBar.getProgress() + 100)));
        binding.zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        // Below Android O the previous button is hidden and scrolling is reported as unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.prevButton.setVisibility(View.GONE);
            scrollEnabled = false;
        }
        // The voice button is hidden when the view model reports voice as disabled.
        if (!viewModel.isVoiceEnabled()) binding.nuguButton.setVisibility(View.GONE);
        languageIdentifier = LanguageIdentification.getClient();
        updateLanguageLabels();
        binding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.languageRecyclerView.setHasFixedSize(true);
        languageAdapter = new LanguageAdapter2(this);
        binding.languageRecyclerView.setAdapter(languageAdapter);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * Reads the saved source and target codes and shows their display names when loadLanguages
     * contains them. A source not in the list, such as "auto", shows the automatic-detection
     * label, while an unknown target leaves the target label unchanged.
     */
    public void updateLanguageLabels() {
        try {
            ArrayList tempList = LanguageListViewModel.loadLanguages();
            LanguageListViewModel.Language language =
                    new LanguageListViewModel.Language(viewModel.preferences.getTranslateFrom());
            if (tempList.contains(language)) {
                binding.tvSource.setText(language.getDisplayName2());
            } else {
                binding.tvSource.setText(R.string.text_translation_auto);
            }
            language = new LanguageListViewModel.Language(viewModel.preferences.getTranslateTo());
            if (tempList.contains(language)) binding.tvTarget.setText(language.getDisplayName2());
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Voice callbacks are registered and listening starts only when audio recording is granted
        // and language equals "ko"; onPause undoes each registration.
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    language.equals("ko")) {
                initMediaCallbacks();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing first moves an active reading to state 3, so returning to the screen and
            // pressing play continues where reading stopped.
            if (playState == 2) pause(false);
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(playbackListener);
                getVoiceClient().removeTtsListener(translationListener);
                // Every listener added in initMediaCallbacks is removed, so callbacks cannot reach
                // the activity while it is in the background.
                getVoiceClient().setContextProvider(null);
                getVoiceClient().stopListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Hides the overlay, closes the language identifier and releases the voice client when
            // the activity is destroyed.
            if (overlayController != null) overlayController.hide();
            if (languageIdentifier != null) languageIdentifier.close();
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.m_read_detail, menu);
        menu.findItem(R.id.action_save);
        menu.findItem(R.id.action_share);
        final MenuItem viewOptions = menu.findItem(R.id.mViewOption);
        // The view option's title and icon follow lineMode, so the menu has to be rebuilt after
        // lineMode is toggled.
        viewOptions.setTitle(lineMode ?
                R.string.text_view_options_view_line : R.string.text_view_options_view_all);
        viewOptions.setIcon(lineMode ? R.drawable.ic_view_line : R.drawable.ic_view_all);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    break;
                case R.id.action_share:
                    shareText();
                    break;
                case R.id.action_save:
                    saveNote();
                    break;
                case R.id.mViewOption:
                    // Toggling lineMode changes how the next play reads the text;
                    // UpdateMenuVisibility then refreshes the menu.
                    lineMode = !lineMode;
                    runOnUiThread(new UpdateMenuVisibility(this));
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes the open language panel. Otherwise the screen closes only when
            // this player is silent and the voice client is not waiting for speech; in every other
            // case back is ignored.
            if (binding.functionLayout.getVisibility() == View.VISIBLE) {
                runOnUiThread(new SetToolbarVisibility(this, false));
            } else if (!isSpeaking() &&
                    (getVoiceClient() == null || getVoiceClient().getState() != LoadState.EXPECTING_SPEECH)) {
                if (speaking) speechPlayer.stop();
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                runOnUiThread(new SetToolbarVisibility(this, false));
                break;
            case R.id.btnSave:
            case R.id.tvTranslationSave:
                try {
                    // The adapter's selected language is written to the source or target
                    // preference depending on sourceSelected, after which labels refresh and the
                    // text is translated again. The finally block hides the panel on success, on
                    // error and when nothing is selected.
                    LanguageListViewModel.Language language = languageAdapter.selectedItem;
                    if (language != null) {
                        language.toString();
                        final String tag = language.languageTag;
                        if (sourceSelected) viewModel.preferences.setTranslateFrom(tag);
                        else viewModel.preferences.setTranslateTo(tag);
                        updateLanguageLabels();
                        runTranslation();
                    }
                } catch (Exception e) {
                    e.toString();
                    showMessage(R.string.error_result);
                } finally {
                    runOnUiThread(new SetToolbarVisibility(this, false));
                }
                break;
            case R.id.ivZoomIn:
                zoomIn(5);
                break;
            case R.id.ivZoomOut:
                zoomOut(5);
                break;
            case R.id.ivPlay:
                play(true);
                break;
            case R.id.ivPause:
                pause(true);
                break;
            case R.id.ivStop:
                stop(true);
                break;
            case R.id.ivTranslate:
                try {
                    // Turning translation on translates originalText; turning it off puts the
                    // original back into currentText and onto the screen.
                    translateMode = !translateMode;
                    if (translateMode) {
                        updateLanguageLabels();
                        runTranslation();
                    } else {
                        currentText = originalText;
                        runOnUiThread(new SetContentText(this, currentText));
                    }
                    runOnUiThread(new SetBookmarkVisibility(this));
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case R.id.tvSource:
                showLanguagePicker(true);
                break;
            case R.id.tvTarget:
                showLanguagePicker(false);
                break;
        }
    }

    /**
     * A source of "auto" first runs language identification on originalText, and
     * LanguageDetectListener continues from the detected code. With explicit codes, equal source
     * and target show a message and restore the original instead of translating; for example "en"
     * to "en" never reaches translate.
     */
    public void runTranslation() {
        try {
            viewModel.sourceText.setValue(originalText);
            if (viewModel.preferences.getTranslateFrom().equals("auto")) {
                languageIdentifier.identifyLanguage(originalText).addOnCompleteListener(
                        new LanguageDetectListener(this));
            } else {
                final String sourceCode = viewModel.preferences.getTranslateFrom();
                final String targetCode = viewModel.preferences.getTranslateTo();
                if (sourceCode.equals(targetCode)) {
                    showMessage(R.string.text_translation_same_language);
                    currentText = originalText;
                    runOnUiThread(new SetContentText(this, currentText));
                } else {
                    translate(sourceCode, targetCode);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public String getScreenName() {
        return "ReadDetailActivity";
    }

    @Override
    public void onListeningStarted() {

    }

    @Override
    public void onListeningStopped() {
        // Setting 3 makes the next play() continue after the last spoken range. While the text
        // is being read (state 2) the state is kept.
        if (playState != 2) playState = 3;
        updateUi();
    }

    @Override
    public void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        // Any state except ERROR restarts listening unless voice is disabled or the assistant is
        // talking. When the assistant starts expecting speech, active reading is suspended to
        // state 4; once the client is back to WAITING and the assistant is silent, a suspended
        // reading resumes.
        if (state != LoadState.ERROR && !voiceDisabled && !speaking) startListening();
        if (state == LoadState.EXPECTING_SPEECH) {
            if (playState == 2) finishPlayback();
        } else if (state == LoadState.WAITING && playState == 4 && !speaking) {
            play(false);
        }
    }

    public void onMicStateChanged(boolean enable) {

    }

    public void onResultPartial(String result, String utteranceId) {

    }

    @Override
    public void onRangeStart(int start, int end) {
        // In line mode the player reports offsets relative to the substring it was given, so
        // sentenceOffset is added. For example, with sentenceOffset 10 a range (5, 9) highlights
        // 15 to 19 and records sentenceLength 5, so pause then play continues from 15. In page
        // mode the current page text is located in currentText by indexOf and highlighted whole.
        try {
            int startOffset = start, endOffset = end;
            if (!lineMode) {
                final String text = pageAdapter.getItem(currentPageIndex);
                startOffset = currentText.indexOf(text);
                sentenceOffset = startOffset;
                endOffset = startOffset + text.length();
                sentenceLength = 0;
                // scroll to the first line that starts after the current sentence
                for (int i = 0; i < binding.titleText.getLineCount(); i++) {
                    if (startOffset < binding.titleText.getLayout().getLineStart(i)) {
                        final int scrollY = i * lineHeight;
                        runOnUiThread(new ZoomOrScrollRunnable(scrollY, 1, this));
                        break;
                    }
                }
            } else {
                startOffset += sentenceOffset;
                endOffset += sentenceOffset;
                sentenceLength = start;
            }
            runOnUiThread(new HighlightSearchRange(this, startOffset, endOffset));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onUtteranceDone(String utteranceId) {
        // "unique_id" marks a finished page in page mode. While reading, it advances to the next
        // page, and after the last page it resets the index to -1, scrolls back and stops. Any
        // other id in line mode means the whole text was read, so playback is reset.
        if (utteranceId.equals("unique_id")) {
            if (pageAdapter == null) return;
            if (playState == 2) {
                if (currentPageIndex < pageAdapter.getItemCount() - 1) {
                    ++currentPageIndex;
                    updateText();
                } else {
                    currentPageIndex = -1;
                    runOnUiThread(new ScrollToSelectedRunnable(this));
                    stop(false);
                }
            }
        } else if (lineMode) {
            resetPlayback();
        }
    }

    @Override
    public void onUtteranceError() {
        showMessage(R.string.error_result);
        updateUi();
    }

    @Override
    public void onVoiceCommand(String message) {
        try {
            // The message is upper-cased and tested against localized phrases. The first match
            // wins in the order share, save note, play, pause, stop, enlarge, reduce, so a message
            // containing both the share and play phrases gives SHARE. With no match the action
            // stays VIDEO. RUN is chosen independently of the action.
            PowerCommand powerCommand = PowerCommand.NONE;
            if (message.toUpperCase().contains(getString(R.string.text_voice_run)))
                powerCommand = PowerCommand.RUN;
            UiAction action = UiAction.VIDEO;
            if (message.toUpperCase().contains(getString(
                    R.string.text_voice_function_share))) action = UiAction.SHARE;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_function_save_not))) action = UiAction.SAVE_NOTE;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_play))) action = UiAction.PLAY;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_pause))) action = UiAction.PAUSE;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_stop))) action = UiAction.STOP;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_function_enlarge))) action = UiAction.ENLARGE;
            else if (message.toUpperCase().contains(getString(
                    R.string.text_voice_function_reduce))) action = UiAction.REDUCE;
            runOnUiThread(new HandleMenuAction(this, action, powerCommand, message));
        } catch (Exception e) {
            e.toString();
        }
    }

    public void initMediaCallbacks () {
        // Does nothing without a voice client. The overlay controller and the suggestion chips are
        // built once and reused on later resumes, while the listeners are added on every call.
        if (getVoiceClient() == null) return;
        getVoiceClient().addStateListener(this);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addCommandListener(playbackListener);
        getVoiceClient().addTtsListener(translationListener);
        getVoiceClient().setContextProvider(requestProvider);
        if (overlayController == null) {
            overlayController = new OverlayController(this,
                    (ViewGroup) findViewById(R.id.root), new SettingsPreferenceHandler(this));
            overlayController.callback = new OverlayController.OverlayCallback() {
                @Override
                public void onShown() {
                    // When the overlay shows, accessibility focus moves to the translation layout.
                    runOnUiThread(new ActionRunnable(ReadDetailActivity.this, 4));
                    setAccessibilityFocus(binding.translationLayout);
                }

                @Override
                public void onHidden() {
                    runOnUiThread(new OverlayHideRunnable(ReadDetailActivity.this, 2));
                }
            };
            if (chips == null) {
                // The three chips offer leaving the page, play and pause, built from the same
                // localized strings that onVoiceCommand matches.
                chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, getString(
                        R.string.text_page_exit)), new ChipItem(ChipItem.ChipCategory.GENERAL, getString(
                        R.string.text_voice_play)), new ChipItem(ChipItem.ChipCategory.GENERAL, getString(
                        R.string.text_voice_pause))};
                updateChips(false);
            }
        }
    }

    public void play(boolean log) {
        try {
            String text;
            if (log) logEvent(3, "PLAY");
            if (playState == 1) {
                // Starting from idle resets titleText as spannable text and keeps its
                // SpannableString, so the highlight runnables can put the span on the same object
                // the view shows.
                clearTextSelection();
                binding.titleText.setText(currentText, TextView.BufferType.SPANNABLE);
                spannedText = (SpannableString) binding.titleText.getText();
                if (!lineMode) {
                    updateText();
                } else {
                    text = currentText;
                    speakText(text, this);
                }
            } else if (playState == 3) {
                // Resuming after a pause skips the part already reported by onRangeStart, then
                // speaks currentText from the new offset in line mode or rereads the current page
                // in page mode.
                sentenceOffset += sentenceLength;
                if (!lineMode) {
                    updateText();
                } else {
                    text = currentText;
                    text = text.substring(sentenceOffset);
                    speakText(text, this);
                }
            } else if (playState == 4) {
                // Resuming after a suspension starts from stopOffset instead of the last range.
                sentenceOffset = stopOffset;
                if (!lineMode) {
                    updateText();
                } else {
                    text = currentText;
                    text = text.substring(sentenceOffset);
                    speakText(text, this);
                }
            }
            // The state becomes 2 after every branch, including a call made while already reading,
            // which speaks nothing new.
            playState = 2;
            updateUi();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void pause(boolean log) {
        try {
            if (log) logEvent(3, "PAUSE");
            // Only reading (2) or suspended (4) playback becomes paused; from idle the state stays
            // 1 and only the buttons refresh.
            if (playState == 2 || playState == 4) {
                playState = 3;
                speechPlayer.stop();
            }
            updateUi();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void stop(boolean log) {
        try {
            if (log) logEvent(3, "STOP");
            // Stopping discards the position: resetPlayback returns to state 1 with zero offsets,
            // so the next play starts at the beginning.
            speechPlayer.stop();
            resetPlayback();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void finishPlayback() {
        try {
            // Used when the voice assistant needs the audio. Only active reading is halted and
            // marked 4, so onLoadStateChanged or the agent's STOPPED or FINISHED state can resume
            // it with play(false).
            if (playState == 2) {
                playState = 4;
                speechPlayer.stop();
            }
            updateUi();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void resetPlayback() {
        try {
            playState = 1;
            sentenceOffset = 0;
            sentenceLength = 0;
            currentPageIndex = -1;
            runOnUiThread(new DispatchRunnable(this, 2));
            // The highlight is cleared by highlighting the empty range 0 to 0, and only once play
            // has created spannedText.
            if (spannedText != null) runOnUiThread(new HighlightSearchRange(this, 0, 0));
            updateUi();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public void updateUi() {
        runOnUiThread(new UpdateNavButtons(this));
    }

    public void updateText() {
        runOnUiThread(new UiUpdateTask(this, 2));
    }

    public void zoomOut(int value) {
        if (binding.zoomSeekBar != null) {
            logEvent(3, "ZOOM_OUT");
            // A step smaller than the remaining progress is clamped by SeekBar to its range; for
            // example progress 3 minus 5 ends at 0, and the minimum message appears only on the
            // next press.
            if (binding.zoomSeekBar.getProgress() > 0) {
                binding.zoomSeekBar.setProgress(binding.zoomSeekBar.getProgress() - value);
            } else {
                showMessage(R.string.text_detect_type_magnifier_zoom_min);
            }
        }
    }

    public void zoomIn(int value) {
        if (binding.zoomSeekBar != null) {
            logEvent(3, "ZOOM_IN");
            // The same clamping applies at the top: the maximum message appears only when progress
            // already equals the maximum.
            if (binding.zoomSeekBar.getProgress() < binding.zoomSeekBar.getMax()) {
                binding.zoomSeekBar.setProgress(binding.zoomSeekBar.getProgress() + value);
            } else {
                showMessage(R.string.text_detect_type_magnifier_zoom_max);
            }
        }
    }

    public void shareText() {
        logEvent(3, "SHARE");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Shares currentText, so a translation is shared while translation is shown.
        intent.putExtra(Intent.EXTRA_TEXT, currentText);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.text_share_selected)));
    }

    public void saveNote() {
        String message = "";
        try {
            logEvent(3, "SAVE_NOTE");
            // The note title is the first line when the text has several lines; for "Hello\nWorld"
            // the title is "Hello". A note whose full text already exists is not saved again, and
            // a new note gets the current time formatted with dateFormat.
            final String strTitle = currentText
                    .split(System.getProperty("line.separator")).length > 1 ?
                    currentText.split("\n")[0] : currentText;
            CheckableItemModel item = new CheckableItemModel(strTitle, currentText);
            if (viewModel.preferences.findEntry(currentText) != null) {
                message = getString(R.string.text_save_note_exist);
            } else {
                item.cdt = dateFormat.format(new Date(System.currentTimeMillis()));
                viewModel.preferences.insertEntry(item);
                message = getString(R.string.text_save_note);
            }
        } catch (Exception e) {
            e.toString();
            message = getString(R.string.error_result);
        } finally {
            // The message is shown from finally, so success, duplicate and failure each report
            // once.
            showMessage(message);
        }
    }

    public void showLanguagePicker(boolean fromLanguage) {
        try {
            runOnUiThread(new SetToolbarVisibility(this, true));
            binding.searchView.setQuery("", false);
            // Remembers which side is being edited for the Save button. The source list gets
            // "auto" at the front, and the current choice is removed and reinserted at index 0 so
            // it appears first without a duplicate.
            sourceSelected = fromLanguage;
            ArrayList languages = LanguageListViewModel.loadLanguages();
            LanguageListViewModel.Language language;
            if (fromLanguage) {
                languages.add(0, new LanguageListViewModel.Language("auto"));
                language = new LanguageListViewModel.Language(viewModel.preferences.getTranslateFrom());
            } else {
                language = new LanguageListViewModel.Language(viewModel.preferences.getTranslateTo());
            }
            languages.remove(language);
            languages.add(0, language);
            languageAdapter.updateLanguages(languages, language);
            // The header text says whether the current or the target language is being chosen.
            runOnUiThread(new SetPageNumberText(this, fromLanguage ? R.string.text_translation_current :
                    R.string.text_translation_target));
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final CommandClient.Listener playbackListener = new CommandClient.Listener() {
        @Override
        public void onFailed(CommandMessage event, String info) {
            try {
                Objects.toString(event);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onSent(CommandMessage event) {
            try {
                Objects.toString(event);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onReceived(CommandMessage event) {
            try {
                Objects.toString(event);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onCommand(CommandMessage event) {
            try {
                Objects.toString(event);
                // Only payloads mentioning this app's package are parsed; data.playType is handled
                // like a spoken phrase by onVoiceCommand.
                if (!TextUtils.isEmpty(event.payload) &&
                        event.payload.contains("kr.tuat.sullivan")) {
                    JSONObject jsonObject = new JSONObject(event.payload);
                    jsonObject = jsonObject.getJSONObject("data");
                    final String playType = jsonObject.getString("playType");
                    onVoiceCommand(playType);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onEvleVoControl(CommandMessage event) {
            try {
                Objects.toString(event);
                if (TextUtils.isEmpty(event.payload)) return;
                JSONObject jsonObject = new JSONObject(event.payload);
                if (jsonObject.has("evleVoControl")) {
                    jsonObject = jsonObject.getJSONObject("evleVoControl");
                    if (jsonObject != null && jsonObject.has("playServiceId")) {
                        final String serviceId = jsonObject.getString("playServiceId");
                        if (!TextUtils.isEmpty(serviceId) &&
                                serviceId.contains("kr.tuat.sullivan")) {
                            // The phrase is taken between the first '">' and the following
                            // "</skml>"; for a payload ending in '">play</skml>' the text passed
                            // on is "play".
                            final String[] array = event.payload.split("\">");
                            final String[] sentence = array[1].split("</skml>");
                            onEvleVoCommand(sentence[0]);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    };

    public final TtsAgent.Listener translationListener = new TtsAgent.Listener() {
        @Override
        public void onError(String text, String translatedText) {
            try {

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onReceived(String text) {
            try {

            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onCanceled(String text) {
            try {
                speaking = false;
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onStateChanged(TtsAgent.PlayerState state, String serviceId) {
            try {
                Objects.toString(state);
                // PLAYING means the assistant is talking, so active reading is suspended and the
                // chips are updated with true. STOPPED or FINISHED clears speaking, resumes
                // reading suspended in state 4 and updates the chips with false.
                switch (state) {
                    case PLAYING:
                        speaking = true;
                        if (playState == 2) finishPlayback();
                        updateChips(true);
                        break;
                    case STOPPED:
                    case FINISHED:
                        speaking = false;
                        if (playState == 4) play(false);
                        updateChips(false);
                        break;
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    };

    public final ClientContext.Provider requestProvider = new ClientContext.Provider() {
        @Override
        public boolean handleRequest(String aiName, String packageName, String clientId) {
            // Returns false for every request.
            String.format("s: %s, s1: %s, s2: %s", aiName, packageName, clientId);
            return false;
        }

        @Override
        public String getData() {
            VoiceModel model = new VoiceModel(c_2.b(5),
                    String.valueOf(FeatureCode.NONE), getAppVersion());
            // The encoded context tells the voice client whether scrolling, enlarging and reducing
            // are currently possible, with the last two taken from the zoom seek bar's position
            // against its limits.
            model.setOsEnable(scrollEnabled);
            model.setEnlargeEnable(binding.zoomSeekBar.getProgress() < binding.zoomSeekBar.getMax());
            model.setReduceEnable(binding.zoomSeekBar.getProgress() > 0);
            model.toString();
            return ObjectDataEncoder.encode(model);
        }
    };
}
