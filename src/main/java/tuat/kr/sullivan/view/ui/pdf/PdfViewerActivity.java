/*
 * Runs a PDF reading screen. saveBitmapAndUpload sends a page image and the language for text
 * recognition. The text given to showPrompt is shown as list items and read aloud, with the span
 * being spoken highlighted. Reading is a small state machine in playState (1 idle, 2 reading, 3
 * paused, 4 stopped for the voice client). Buttons, voice commands and the speech callbacks drive
 * it, while readOffset and readLength track the position within fullText. When the language code
 * is ko and the microphone is allowed, a voice client is bound on each resume, unbound on pause,
 * and told which controls can be used now. Menu actions open files, jump to pages, donate or
 * request quota, and save, share or copy the text.
 */
package tuat.kr.sullivan.view.ui.pdf;



import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import command.CommandClient;

import androidx.activity.result.ActivityResultLauncher;
import com.google.common.util.concurrent.d0_2;
import com.google.gson.Gson;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog.Builder;

import app.adapter.PdfPageAdapter;

import tasks.PickResultCallback;
import tasks.TextUpdateTask;

import app.ui.BaseActivity;
import app.ui.ChangeObserver;

import directive.CommandMessage;

import app.pdf.viewer.PdfPresenter;
import app.pdf.viewer.PdfView;
import app.pdf.viewer.ActionDispatchRunnable;
import app.pdf.viewer.DismissAndRefreshListener;
import app.pdf.viewer.QuotaDonationClickListener;
import app.pdf.viewer.DismissOnlyListener;
import app.pdf.viewer.PageMoveDialogListener;
import app.pdf.viewer.ZoomSeekBarListener;
import app.pdf.viewer.ParsedDocumentCallback;
import app.pdf.viewer.DismissCancelListener;
import app.pdf.viewer.PdfStopDialogListener;
import app.pdf.viewer.ScrollToOffsetRunnable;
import app.pdf.viewer.PdfHighlightRunnable;
import app.pdf.viewer.PdfToolbarRunnable;
import app.pdf.viewer.PdfControlsRunnable;
import app.pdf.viewer.PdfLayoutListener;
import app.pdf.viewer.StoragePermissionClickListener;
import app.pdf.viewer.QuotaRequestClickListener;
import app.pdf.viewer.DismissDialogListener;
import app.pdf.viewer.SearchDialogClickListener;
import app.pdf.viewer.DismissClickListener;
import app.pdf.viewer.PdfClipboardListener;
import app.pdf.viewer.SaveTextFileRunnable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import speech.LoadState;
import speech.StateListener;

import app.model.VoiceModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.viewdelegate.UiUpdateTask;

import app.databinding.PlayerBaseBinding2;

import model.CheckableItemModel;

import chip.ChipItem;

import app.feature.CaptureMode;
import app.feature.FeatureCode;
import app.feature.PowerCommand;
import app.feature.UiAction;
import app.feature.AppUtils;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.data.restful.model.ResultQuotaStatus;

import app.speech.UtteranceCallback;

import dispatch.OverlayHideRunnable;
import app.dispatch3.ImageSaveRunnable;

import app.callbacks.ConfigObserver;

import task.DelayedAction;

import androidx.core.content.ContextCompat;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import retrofit2.Call;
import auth.ObjectDataEncoder;
import app.api2.StatusResponseCallback;
import app.overlay.OverlayController;
import overlayview.OverlayViewProvider;
import capture.OverlayShowRunnable;
import agent.TtsAgent;
import client.ClientContext;
import player.hls.sample.UiUpdateRunnable;

/**
 * Implements PdfView so the presenter can push text, messages and progress back. It also takes
 * click, voice-state and speech-progress callbacks directly.
 */
public class PdfViewerActivity extends BaseActivity implements PdfView, View.OnClickListener, StateListener, UtteranceCallback {
    /**
     * Presenter behind this screen. It holds the open document, the page number and count, the
     * recognized text in searchQuery and the preferences. It gets this activity as its view in
     * onCreate.
     */
    public PdfPresenter viewModel;
    /**
     * Holds an ML Kit text recognizer, picked in onCreate by the script of the language code.
     */
    public TextRecognizer ttsEngine;
    /**
     * Enables the page-jump menu item in onCreateOptionsMenu and is reported to the voice client
     * as the selected flag.
     */
    public boolean pageMenuEnabled = false;
    /**
     * Index of the list item being read in page mode. -1 means none, and onUtteranceDone moves it
     * forward one item at a time.
     */
    public int pageIndex = -1;
    public PdfPageAdapter pageAdapter;
    public ArrayList pageList;
    /**
     * Whether a quota donation can be offered. The donation menu item checks it, and it is
     * reported to the voice client.
     */
    public boolean donationAvailable = false;
    public boolean donationPending = false;
    public boolean quotaRequested = false;
    /**
     * Returned to the caller under the used_quota key in every result intent built here.
     */
    public boolean usedQuota = false;
    /**
     * Language code from the presenter. It picks the recognizer, orders the page-count arguments
     * for ko, rotates the arrows for ar and is sent with each uploaded image.
     */
    public String languageCode = "";
    /**
     * Page image written by saveBitmapAndUpload. It stays on disk until a result arrives, then
     * showPrompt, showTitle or cleanupTempFile deletes it.
     */
    public File tempImageFile;
    /**
     * Cleared below API 26, where the playback controls are hidden. Reported to the voice client.
     */
    public boolean ttsEnabled = true;
    /**
     * Registered in onCreate. Its results go to PickResultCallback.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher;
    public PlayerBaseBinding2 binding;
    /**
     * Background span for the text being read. PdfHighlightRunnable applies it to the ranges it is
     * given.
     */
    public BackgroundColorSpan highlightSpan;
    /**
     * Height of one text line in pixels. onRangeStart multiplies it by a line index to get a
     * scroll position.
     */
    public int lineHeight = 0;
    public int viewHeight = 0;
    /**
     * Given a null utteranceId in onCreate.
     */
    public final Bundle utteranceParams = new Bundle();
    public String noteTitle = "";
    /**
     * 1 idle (set by resetPlayback), 2 reading (startPlayback), 3 paused (pausePlayback), 4
     * stopped while the voice client speaks (releaseSpeech). From state 4, reading resumes at
     * pausedOffset.
     */
    public int playState = 1;
    /**
     * Start of the text being read, as an index into fullText. In continuous view the speech
     * ranges are relative to it.
     */
    public int readOffset = 0;
    /**
     * Start of the last range reported in continuous view. On resume from pause, readOffset moves
     * forward by it so reading restarts at that range.
     */
    public int readLength = 0;
    /**
     * The readOffset that startPlayback uses when coming back from state 4.
     */
    public int pausedOffset = 0;
    public String fullText = ""; // Store full text for tracking
    /**
     * The content view's spannable text, set by startPlayback from idle. resetPlayback clears the
     * highlight only when this is set.
     */
    public SpannableString highlightedText;
    /**
     * true reads fullText as one utterance; false reads the list items one by one through
     * updateTextView. The view-option menu item toggles it.
     */
    public boolean continuousView = true;
    /**
     * The one info dialog this screen tracks. showPdfInfo replaces it, and onBackPressed dismisses
     * it before leaving.
     */
    public AlertDialog dialog;
    /** Read by the helper runnables of this screen; 0, no special state. */
    public static final int defaultCode = 0;
    /** Set once the first page with text has set up the reading options. */
    public boolean autoStartEnabled = false;
    /** Whether a screen reader is on; zoom changes are then announced (ZoomSeekBarListener). */
    public boolean accessibilityEnabled = false;
    /** Half the text view's height, kept above a line scrolled to (PdfLayoutListener). */
    public int lineOffset = 0;

    /**
     * Follows the voice client's own speech. If the client starts speaking while this screen reads
     * (state 2), reading stops and is marked 4. When the client stops or finishes while in state
     * 4, startPlayback resumes from pausedOffset. The chips are refreshed with the speaking flag
     * each time.
     */
    public final TtsAgent.Listener playerStateListener = new TtsAgent.Listener() {

        @Override
        public final void onCanceled(String res) {
            try {
                speaking = false;
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onStateChanged(TtsAgent.PlayerState state, String data) {
            try {
                Objects.toString(state);
                switch (state) {
                    case PLAYING: {
                        speaking = true;
                        if (playState == 2) {
                            PdfViewerActivity.this.releaseSpeech();
                        }
                        PdfViewerActivity.this.updateChips(true);
                        break;
                    }
                    case STOPPED:
                    case FINISHED: {
                        speaking = false;
                        if (playState == 4) {
                            PdfViewerActivity.this.startPlayback(false);
                        }
                        PdfViewerActivity.this.updateChips(false);
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onError(String st, String status) {
        }

        @Override
        public final void onReceived(String data) {
        }
    };

    /**
     * Takes commands from the voice client and turns only those meant for this app into actions.
     */
    public final CommandClient.Listener voiceEventListener = new CommandClient.Listener() {
        @Override
        public final void onCommand(CommandMessage cardInfo) {
            try {
                Objects.toString(cardInfo);
                String str = cardInfo.payload;
                // Only payloads that mention the app's package id are parsed. The spoken play type
                // is read from data.playType and passed to onVoiceCommand.
                if (!TextUtils.isEmpty(str) && str.contains("kr.tuat.sullivan")) {
                    JSONObject object = new JSONObject(str);
                    object = object.getJSONObject("data");
                    str = object.getString("playType");
                    PdfViewerActivity.this.onVoiceCommand(str);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onSent(CommandMessage cardInfo) {
            try {
                Objects.toString(cardInfo);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onReceived(CommandMessage cardInfo) {
            try {
                Objects.toString(cardInfo);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onFailed(CommandMessage cardInfo, String response) {
            try {
                Objects.toString(cardInfo);
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onEvleVoControl(CommandMessage cardInfo) {
            try {
                Objects.toString(cardInfo);
                String str = cardInfo.payload;
                if (!TextUtils.isEmpty(str)) {
                    JSONObject object = new JSONObject(str);
                    if (object.has("evleVoControl")) {
                        object = object.getJSONObject("evleVoControl");
                        if (object != null && object.has("playServiceId")) {
                            String serviceId = object.getString("playServiceId");

                            if (!TextUtils.isEmpty(serviceId) && serviceId.contains("kr.tuat.sullivan")) {
                                // The command text is cut from the raw payload between the first
                                // quote-and-angle-bracket pair and the following closing skml tag.
                                // A payload ending in "\">next page</skml>" yields "next page".
                                serviceId = str.split("\">")[1].split("</skml>")[0];
                                PdfViewerActivity.this.onEvleVoCommand(serviceId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    };

    /**
     * Gives the voice client this screen's context. handleRequest declines every request by
     * returning false.
     */
    public final ClientContext.Provider pageDataListener = new ClientContext.Provider() {
        @Override
        public final boolean handleRequest(String utterance, String command, String childValue) {
            String str = String.format("s: %s, s1: %s, s2: %s", utterance, command, childValue);
            str.toString();
            return false;
        }

        @Override
        public final String getData() {
            // Each flag mirrors what the user can do now. Prev and next follow the buttons'
            // visibility. Enlarge needs progress below the seek bar max, and reduce needs progress
            // above 0. Donation needs no search running and donationAvailable set.
            // ObjectDataEncoder encodes the model for the client.
            VoiceModel cp = new VoiceModel(com.google.android.gms.internal.mlkit_vision_text_common.c_2.b(6),
                    String.valueOf(FeatureCode.NONE), getAppVersion());
            cp.setSelected(pageMenuEnabled);
            cp.setPrevPageEnable(binding.prevButton.getVisibility() == View.VISIBLE);
            cp.setNextPageEnable(binding.nextButton.getVisibility() == View.VISIBLE);
            cp.setEnlargeEnable(binding.zoomSeekBar.getProgress() < binding.zoomSeekBar.getMax());
            cp.setReduceEnable(binding.zoomSeekBar.getProgress() > 0);
            cp.setDonationEnable(!viewModel.isSearching && donationAvailable);
            cp.setOsEnable(ttsEnabled);
            cp.toString();
            return ObjectDataEncoder.encode(cp);
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.a_pdf_viewer;
    }

    public final int getContentMode() {
        return 0;
    }

    @Override
    public final String getScreenName() {
        return "PdfViewerActivity";
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    public final void onPlayingChanged(boolean state) {

    }

    @Override
    public final void onLoadStateChanged(LoadState status) {
        // Any state but ERROR restarts listening when voice is on and the client is silent. While
        // the client expects speech, reading stops and is marked 4. Once the client reports STOP
        // and is silent, reading in state 4 resumes.
        Objects.toString(status);
        if (status != LoadState.ERROR && !voiceDisabled && !speaking) {
            startListening();
        }
        if (status == LoadState.EXPECTING_SPEECH) {
            if (playState == 2) {
                releaseSpeech();
            }
        } else if (status == LoadState.STOP && playState == 4 && !speaking) {
            startPlayback(false);
        }
    }

    @Override
    public final void onRangeStart(int offset, int end) {
        // Called with the span being spoken. It turns that span into an absolute range in fullText
        // and posts the highlight to the UI thread.
        try {
            int startOffset;
            int endOffset;
            if (!continuousView) {
                // In page mode the whole current item is highlighted. Its position is found in
                // fullText and readLength is reset. The view then scrolls to the first line that
                // starts after the item. With lineHeight 60 and that line at index 4, the scroll
                // target is 240.
                String text = pageAdapter.getItem(pageIndex);
                startOffset = fullText.indexOf(text);
                readOffset = startOffset;
                endOffset = text.length() + startOffset;
                readLength = 0;
                for (int i = 0; i < binding.contentText.getLineCount(); ++i) {
                    if (startOffset < binding.contentText.getLayout().getLineStart(i)) {
                        int lineTop = i * lineHeight;
                        runOnUiThread(new ScrollToOffsetRunnable(this, lineTop));
                        break;
                    }
                }
            } else {
                // the range is relative to the substring that starts at readOffset
                startOffset = readOffset + offset;
                endOffset = readOffset + end;
                // Keeping the range start lets a pause resume at that spot. With readOffset 100
                // and a range of 5 to 12, the highlight covers 105 to 112 and readLength becomes
                // 5. startPlayback from state 3 then continues at 105.
                readLength = offset;
            }
            runOnUiThread(new PdfHighlightRunnable(this, startOffset, endOffset));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onUtteranceDone(String utteranceId) {
        // The id unique_id marks one item finished in page mode. While reading, the next item is
        // shown and read. After the last one the index goes back to -1 and reading stops. Any
        // other id ends continuous reading by resetting to idle.
        if (utteranceId.equals("unique_id")) {
            if (pageAdapter != null && playState == 2) {
                if (pageIndex < pageAdapter.getItemCount() - 1) {
                    ++pageIndex;
                    updateTextView();
                } else {
                    pageIndex = -1;
                    runOnUiThread(new i1_2(this, 5));
                    stopPlayback(false);
                }
            }
        } else {
            if (continuousView) {
                resetPlayback();
            }
        }
    }

    @Override
    public final void onUtteranceError() {
        // Any speech error only shows the generic error message; the play state is left as it is.
        showMessage(R.string.error_result);
    }

    @Override
    public final void onListeningStarted() {
    }

    @Override
    public final void onListeningStopped() {
    }

    public final void onDataUpdated(String dataJson, String intentExtra) {
    }

    @Override
    public final void onVoiceCommand(String data) {
        // Only the input is uppercased; the string resources are compared as they are. The first
        // match in this order wins, and VIDEO stays the action when nothing matches. RUN is set on
        // its own test, whatever the action. The dispatch is posted to the UI thread.
        try {
            PowerCommand cmd = PowerCommand.NONE;
            if (data.toUpperCase().contains(getString(R.string.text_voice_run))) {
                cmd = PowerCommand.RUN;
            }
            UiAction action = UiAction.VIDEO;
            if (data.toUpperCase().contains(getString(R.string.text_voice_function_share))) {
                action = UiAction.SHARE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_save_not))) {
                action = UiAction.SAVE_NOTE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_play))) {
                action = UiAction.PLAY;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_pause))) {
                action = UiAction.PAUSE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_stop))) {
                action = UiAction.STOP;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_prev_page))) {
                action = UiAction.PREV_PAGE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_next_page))) {
                action = UiAction.NEXT_PAGE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_save_file))) {
                action = UiAction.SAVE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_enlarge))) {
                action = UiAction.ENLARGE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_reduce))) {
                action = UiAction.REDUCE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_open))) {
                action = UiAction.OPEN;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_page_move))) {
                action = UiAction.PAGE_MOVE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_text_copy))) {
                action = UiAction.TEXT_COPY;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_save_image_file))) {
                action = UiAction.SAVE_IMAGE_FILE;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_quota_donation))) {
                action = UiAction.QUOTA_DONATION;
            } else if (data.toUpperCase().contains(getString(R.string.text_voice_function_quota_request_donation))) {
                action = UiAction.QUOTA_REQUEST_DONATION;
            }
            runOnUiThread(new ActionDispatchRunnable(this, action, cmd, data));
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void updateTextView() {
        // Posts the page-mode text update to the UI thread. In page mode, startPlayback reaches
        // the reading of the current item only through this call.
        runOnUiThread(new TextUpdateTask(this, 1));
    }

    public final void resetPlayback() {
        // Returns to idle: the offsets are cleared and pageIndex goes back to -1. The highlight is
        // cleared only if a spannable has been set up.
        try {
            playState = 1;
            readOffset = 0;
            readLength = 0;
            pageIndex = -1;
            runOnUiThread(new d0_2(this, 1));
            if (highlightedText != null)
                runOnUiThread(new PdfHighlightRunnable(this, 0, 0));
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void releaseSpeech() {
        // Acts only while reading. State 4 lets the speech callbacks restart reading once the
        // voice client is done.
        try {
            if (playState == 2) {
                playState = 4;
                speechPlayer.stop();
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void pausePlayback(boolean changed) {
        // The flag only decides whether PAUSE is logged. Pausing from 2 or 4 keeps readOffset and
        // readLength so startPlayback can continue from them.
        try {
            if (changed)
                logEvent(3, "PAUSE");
            if (playState == 2 || playState == 4) {
                playState = 3;
                speechPlayer.stop();
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void stopPlayback(boolean changed) {
        // Stops speech in any state and resets to idle. The flag only controls logging.
        try {
            if (changed)
                logEvent(3, "STOP");
            speechPlayer.stop();
            resetPlayback();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void startPlayback(boolean changed) {
        // From idle, the text is set again as a spannable and read from the start. From 3 it
        // continues at readOffset plus readLength, and from 4 at pausedOffset. In state 2 nothing
        // new is spoken. Every path that does not throw ends in state 2.
        try {
            if (changed)
                logEvent(3, "PLAY");
            int state = playState;
            if (state == 1) {
                clearTextSelection();
                // With BufferType.SPANNABLE, getText returns a SpannableString, which the cast
                // below relies on. Resetting the text here also drops any earlier highlight.
                binding.contentText.setText(fullText, TextView.BufferType.SPANNABLE);
                highlightedText = (SpannableString) binding.contentText.getText();
                if (!continuousView) {
                    updateTextView();
                } else {
                    String tts = fullText;
                    speakText(tts, this);
                }
            } else if (state == 3) {
                // resume after the part that was already read
                readOffset = readOffset + readLength;

                if (!continuousView) {
                    updateTextView();
                } else {
                    String tts = fullText.substring(readOffset);
                    speakText(tts, this);
                }
            } else if (state == 4) {
                readOffset = pausedOffset;

                if (!continuousView) {
                    updateTextView();
                } else {
                    String tts = fullText.substring(readOffset);
                    speakText(tts, this);
                }
            }
            playState = 2;
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void bindPlayerService() {
        // Registers this screen's listeners and context provider with the voice client; onPause
        // removes the listeners again. The overlay and its callbacks are built only once. The
        // default chips are set up if none exist yet.
        try {
            if (getVoiceClient() != null) {
                getVoiceClient().addStateListener(this);
                getVoiceClient().addSpeechListener(speechListener);
                getVoiceClient().addCommandListener(voiceEventListener);
                getVoiceClient().addTtsListener(playerStateListener);
                getVoiceClient().setContextProvider(pageDataListener);
                if (overlayController == null) {
                    overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root),
                            new OverlayViewProvider(this));
                    overlayController.callback = new OverlayController.OverlayCallback() {
                        // The overlay callbacks post their view changes to the UI thread. When the
                        // overlay is shown, accessibility focus moves to the root layout.
                        @Override
                        public final void onShown() {
                            OverlayShowRunnable task = new OverlayShowRunnable(PdfViewerActivity.this, 2);
                            PdfViewerActivity.this.runOnUiThread(task);
                            PdfViewerActivity.this.setAccessibilityFocus(binding.rootLayout);
                        }

                        @Override
                        public final void onHidden() {
                            PdfViewerActivity.this.runOnUiThread(new OverlayHideRunnable(PdfViewerActivity.this, 1));
                        }
                    };
                    if (chips == null) {
                        setupDialogOptions(false);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited data binding is cast to this layout's binding. The presenter gets this
        // activity as its view before any call that reports back.
        binding = (PlayerBaseBinding2) dataBinding;
        viewModel.setView(this);
        logEvent(0, "PDF");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_pdf);
        setTitle(R.string.text_menu_pdf);
        viewModel.preferences.getShowMessageDuration().observe(this, new ConfigObserver(this, 1));

        binding.pageRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.pageRecycler.setHasFixedSize(false);
        // The list starts empty; the recognized text is supplied later through DelayedAction.
        ArrayList list = new ArrayList<>();
        pageAdapter = new PdfPageAdapter(this, list);
        binding.pageRecycler.setAdapter(pageAdapter);

        languageCode = viewModel.getLanguage();

        String ts = languageCode;
        // Picks the recognizer for the language's script: Devanagari for hi, Japanese, Korean and
        // Chinese for ja, ko and zh, and the Latin default for every other code.
        switch (ts) {
            case "hi": {
                ttsEngine = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
                break;
            }
            case "ja": {
                ttsEngine = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
                break;
            }
            case "ko": {
                ttsEngine = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
                break;
            }
            case "zh": {
                ttsEngine = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
                break;
            }
            default: {
                ttsEngine = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                break;
            }
        }

        try {
            App.getInt(10, "tts_speed");
        } catch (Exception e) {
            e.toString();
        }

        int color = ContextCompat.getColor(this, R.color.bgDialogTitle);
        highlightSpan = new BackgroundColorSpan(color);

        binding.contentText.setMovementMethod(new ScrollingMovementMethod());
        binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 45.0F);
        binding.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new PdfLayoutListener(this));

        setResultVisible(false);

        // The label reads progress plus 100, so progress 0 is announced as 100 and progress 50 as
        // 150.
        ViewCompat.setAccessibilityDelegate(binding.zoomSeekBar, new BaseActivity.LabelDelegate(getString(R.string.text_slide_bar),
                getString(R.string.text_detect_type_magnifier_zoom_current, binding.zoomSeekBar.getProgress() + 100)));
        binding.zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));

        // For ar, the next and previous arrows are turned a quarter turn in opposite directions.
        if (languageCode.equals("ar")) {
            binding.nextButton.setRotation(-90);
            binding.prevButton.setRotation(90);
        }

        // request the current quota status
        PdfPresenter presenter = viewModel;
        languageCode.equals("ko");
        // The quota status request is queued at once. StatusResponseCallback passes the parsed
        // result to ParsedDocumentCallback, which was built with the presenter.
        String url = String.format("%s", "https://api.example") + "/api/v1/quota/status";
        ParsedDocumentCallback quotaCallback = new ParsedDocumentCallback(presenter);
        Call<ResultQuotaStatus> call = presenter.api.getVersionInfo(url);
        Context context = presenter.context;
        call.enqueue(new StatusResponseCallback(context, quotaCallback));

        // Both are observed with this activity as lifecycle owner, so updates are delivered only
        // while it is active.
        viewModel.pageBitmap.observe(this, new ChangeObserver(this, 2));
        viewModel.quotaLive.observe(this, new app.ui.ConfigObserver(this, 2));

        // Below API 26, reading aloud is switched off and its controls are removed from the
        // layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ttsEnabled = false;
            binding.playerControls.setVisibility(View.GONE);
        }

        utteranceParams.putString("utteranceId", null);

        if (!viewModel.isQuotaEnabled())
            binding.quotaLayout.setVisibility(View.GONE);

        // Activity result launchers have to be registered before the activity starts, which is why
        // this happens in onCreate.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickResultCallback(this, 2));

        Uri uri = null;

        try {
            // The PDF to open may arrive as a URI string in the data1 extra. An empty or missing
            // extra leaves the screen with no document.
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data1"))) {
                uri = Uri.parse(getIntent().getStringExtra("data1"));
                uri.toString();
            }

            if (uri == null) {
                return;
            }
        } catch (Exception ex) {
            ex.toString();
            return;
        } finally {
            // Opening sits in finally so it also runs after the return in the try block. It still
            // needs a parsed, non-null URI, and always starts at page 1.
            if (uri != null) {
                viewModel.pageNumber = 1;
                viewModel.openPdf(uri);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new data1 URI reopens the viewer at page 1. A parse failure returns without opening
        // anything.
        Uri uri = null;

        try {
            if (intent != null) {
                uri = Uri.parse(intent.getStringExtra("data1"));
            }
        } catch (Exception ex) {
            ex.toString();
            return;
        } finally {
            if (uri != null) {
                viewModel.pageNumber = 1;
                viewModel.openPdf(uri);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unless the base class blocks them, the volume keys zoom in or out by 5 and are consumed,
        // so the media volume does not change.
        if (!volumeKeyBlocked) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                zoomIn(5);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                zoomOut(5);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so repeated calls do not stack duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_pdf_viewer, menu);

        MenuItem item = menu.findItem(R.id.mPage);
        MenuItem donationItem = menu.findItem(R.id.mDonation);
        MenuItem donationRequestItem = menu.findItem(R.id.mDonationRequest);
        MenuItem pageViewItem = menu.findItem(R.id.mViewOption);
        donationItem.setTitle(String.format("%s %s", getString(R.string.text_quota), getString(R.string.text_pdf_quota_donation)));
        donationRequestItem.setTitle(String.format("%s %s", getString(R.string.text_quota), getString(R.string.text_pdf_quota_donation_request)));
        // The view-option item's title and icon are chosen from continuousView each time the menu
        // is built.
        pageViewItem.setTitle((continuousView ? R.string.text_view_options_view_line : R.string.text_view_options_view_all));
        pageViewItem.setIcon(continuousView ? R.drawable.ic_view_line : R.drawable.ic_view_all);

        item.setEnabled(pageMenuEnabled);
        return true;
    }

    public final void onPageNumberClick() {
        // Without an open document the user is told so; otherwise the page-jump dialog opens.
        try {
            if (viewModel.document == null) {
                showMessage(R.string.text_menu_pdf_empty);
            } else {
                showPageInputDialog();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivZoomIn:
                zoomIn(5);
                break;
            case R.id.ivZoomOut:
                zoomOut(5);
                break;
            case R.id.ivMore: {
                // All text options menu
                String text = viewModel.searchQuery;
                // The menu needs at least two characters of recognized text. Reading is paused
                // before the dialog opens so speech does not run under it.
                if (TextUtils.isEmpty(text) || text.length() <= 1) {
                    showMessage(R.string.text_menu_pdf_more_empty);
                } else {
                    if (playState == 2) {
                        pausePlayback(false);
                    }
                    Builder builder = new Builder(this,
                            R.style.dialogAlertTheme);
                    builder.setItems(R.array.pdf_viewer_menu, new StoragePermissionClickListener(this));
                    builder.setCancelable(true);
                    builder.setNegativeButton(android.R.string.cancel, new DismissAndRefreshListener(this))
                            .show();
                }
                break;
            }
            case R.id.ivStop:
                stopPlayback(true);
                break;
            case R.id.ivPause:
                pausePlayback(true);
                break;
            case R.id.ivPlay:
                startPlayback(true);
                break;
            case R.id.ivPrev:
                // Reading stops before the page changes because the new page brings new text and
                // offsets.
                stopPlayback(false);
                viewModel.previousPage();
                logEvent(3, "PREV_PAGE");
                break;
            case R.id.ivNext:
                stopPlayback(false);
                viewModel.nextPage();
                logEvent(3, "NEXT_PAGE");
                break;
            case R.id.tvNum:
                onPageNumberClick();
                break;
            default:
                break;
        }
    }

    public final void zoomIn(int progress) {
        // Works only while the zoom panel is visible. One step is taken when below max, and
        // SeekBar clamps the value: progress 98 with max 100 and step 5 ends at 100. At max, a
        // message is shown instead.
        try {
            if (binding.zoomLayout.getVisibility() == View.VISIBLE) {
                if (binding.zoomSeekBar != null) {
                    logEvent(3, "ZOOM_IN");
                    if (binding.zoomSeekBar.getProgress() < binding.zoomSeekBar.getMax()) {
                        binding.zoomSeekBar.setProgress(binding.zoomSeekBar.getProgress() + progress);
                    }
                    else
                        showMessage(R.string.text_detect_type_magnifier_zoom_max);
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
        }
    }

    public final void zoomOut(int progress) {
        // Mirror of zoomIn. Progress 3 minus 5 is clamped to 0, and at 0 the minimum message is
        // shown instead.
        try {
            if (binding.zoomLayout.getVisibility() == View.VISIBLE) {
                if (binding.zoomSeekBar != null) {
                    logEvent(3, "ZOOM_OUT");
                    if (binding.zoomSeekBar.getProgress() > 0) {
                        binding.zoomSeekBar.setProgress(binding.zoomSeekBar.getProgress() - progress);
                    }
                    else
                        showMessage(R.string.text_detect_type_magnifier_zoom_min);
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
        }
    }

    public final void openPdfFile() {
        // Opens the system picker for openable PDF documents. The result reaches
        // PickResultCallback through filePickerLauncher.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        filePickerLauncher.launch(intent);
    }

    public final void postQuotaStatus() {
        // Wraps the language in a PostSignIn model, serializes it with Gson into a UTF-8 JSON body
        // and passes it to the presenter's donation-request call.
        try {
            PostSignIn login = new PostSignIn(viewModel.getLanguage());
            String postData = new Gson().toJson(login);
            viewModel.requestDonationRequest(
                    RequestBody.create(postData, MediaType.get("application/json; charset=utf-8")));
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void postQuotaStatusKo() {
        // Same JSON body as postQuotaStatus, but passed to the presenter's donate call.
        try {
            PostSignIn login = new PostSignIn(viewModel.getLanguage());
            String postData = new Gson().toJson(login);
            languageCode.equals("ko");
            viewModel.requestDonate(
                    RequestBody.create(postData, MediaType.get("application/json; charset=utf-8")));
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The return in finally makes every item end in the base handler's result, even after an
        // exception.
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                case R.id.mOpen:
                    openPdfFile();
                    break;
                case R.id.mPage:
                    onPageNumberClick();
                    break;
                case R.id.mDonation:
                    // Donation is refused while a search runs, and otherwise allowed only when
                    // donationAvailable is set.
                    if (viewModel.isSearching) {
                        showMessage(R.string.text_pdf_quota_donation_already);
                    }
                    else if (donationAvailable) {
                        showDonationDialog();
                    }
                    else
                        showMessage(R.string.text_pdf_quota_donation_disable);
                    break;
                case R.id.mDonationRequest:
                    showDonationRequestDialog();
                    break;
                case R.id.mViewOption:
                    // The new mode applies through the UI update posted here. onCreateOptionsMenu
                    // takes the item's title and icon from this flag.
                    continuousView = !continuousView;
                    runOnUiThread(new UiUpdateRunnable(this, 2));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void showDonationDialog() {
        // Asks before donating. QuotaDonationClickListener acts on OK, and cancel only dismisses.
        Builder builder = new Builder(this, R.style.dialogAlertTheme);
        builder.setMessage(R.string.text_pdf_quota_donation_popup);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new QuotaDonationClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissOnlyListener())
                .show();
    }

    public final void showDonationRequestDialog() {
        // Asks before sending a donation request. QuotaRequestClickListener acts on OK, and cancel
        // only dismisses.
        Builder builder = new Builder(this, R.style.dialogAlertTheme);
        builder.setMessage(R.string.text_pdf_quota_donation_request_content);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new QuotaRequestClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener())
                .show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // These request codes share one outcome. With RESULT_OK, a finish flag ends this
            // screen as a failure, and a data flag returns success with usedQuota to the caller.
            switch (requestCode) {
                case 1005:
                case 9002:
                case 9005:
                case 9006:
                case 9007:
                case 9008:
                case 9009:
                case 9013:
                case 9016:
                case 9018:
                case 9022:
                case 9023:
                    if (resultCode == RESULT_OK) {
                        boolean finish = data.getBooleanExtra("finish", false);
                        boolean ok = data.getBooleanExtra("data", false);
                        if (finish) {
                            showFailure();
                        } else if (ok) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            intent.putExtra("used_quota", usedQuota);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                case 1101: {
                    if (resultCode == RESULT_OK) {
                        // Request 1101 is the text document created by saveNoteToFile. Multi-line
                        // text is written line by line, each line followed by a line break; a
                        // single line is written as is. noteTitle names the file in the success
                        // message.
                        try (ParcelFileDescriptor pfd =
                                     getContentResolver().openFileDescriptor(data.getData(), "w");
                             FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream))) {
                            String text = viewModel.searchQuery;
                            if (text.contains(System.lineSeparator())) {
                                String[] items = text.split(System.lineSeparator());
                                for (String item : items) {
                                    writer.write(item);
                                    writer.newLine();
                                }
                            } else {
                                writer.write(text);
                            }

                            writer.flush();
                            fileOutputStream.flush();
                            writer.close();
                            fileOutputStream.close();

                            showMessage(getString(R.string.text_menu_note_save_success_R, noteTitle));
                        } catch (Exception e) {
                            e.toString();
                            showMessage(R.string.error_result);
                        }
                    }
                    break;
                }
                case 2004:
                    if (resultCode == RESULT_OK) {
                        try {
                            Objects.toString(data);
                            Uri uri = data.getData();
                            if (uri != null) {
                                // The read permission is made persistable so the URI stays
                                // readable after the picker's grant ends. The document then opens
                                // at page 1.
                                getContentResolver().takePersistableUriPermission(uri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                viewModel.pageNumber = 1;
                                viewModel.openPdf(uri);
                            } else {
                                showMessage(R.string.error_result);
                            }
                        } catch (Exception e) {
                            e.toString();
                            showMessage(R.string.error_result);
                        }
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
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each handled code needs every requested permission granted. An empty result array, as
        // when the request is interrupted, does nothing. On grant, 1006 reruns the image save at
        // once. 1007 does the same after 500 ms. 1008 opens the save-note dialog and 1012 reruns
        // the text-file save, both after 500 ms.
        boolean denied = false;
        switch (requestCode) {
            case 1006: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            denied = true;
                        }
                    }
                    if (!denied) {
                        runOnUiThread(new ImageSaveRunnable(this, 4));
                    }
                }
                break;
            }
            case 1007: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            denied = true;
                        }
                    }
                    if (!denied) {
                        // The Handler is built on the thread running this callback, the main
                        // thread, so the delayed work runs there.
                        new Handler().postDelayed(new ImageSaveRunnable(this, 4), 500L);
                    }
                }
                break;
            }
            case 1008: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            denied = true;
                        }
                    }
                    if (!denied) {
                        new Handler().postDelayed(this::showSaveNoteDialog, 500L);
                    }
                }
                break;
            }
            case 1012: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            denied = true;
                        }
                    }
                    if (!denied) {
                        new Handler().postDelayed(new SaveTextFileRunnable(this), 500L);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void showPrompt(String result, boolean isPdf) {
        // Takes a page's recognized text. Any reading stops first, and the page position is
        // announced when isPdf is set. The text is shown as list items, one per line, while
        // fullText keeps the whole string for offset tracking.
        CaptureMode mode = CaptureMode.OTHER;
        try {
            if (!(playState == 1)) {
                stopPlayback(false);
            }
            if (isPdf) {
                // For ko the count is passed before the page number; other languages get the
                // number first, then the count.
                String text = languageCode.equals("ko")
                        ? getString(R.string.text_menu_pdf_page_content, viewModel.pageCount, viewModel.pageNumber)
                        : getString(R.string.text_menu_pdf_page_content, viewModel.pageNumber, viewModel.pageCount);
                showMessage(text);
            }
            // Empty or one-character results are replaced by the no-data message, which is then
            // shown and read like any other text.
            if (TextUtils.isEmpty(result) || (result.length() <= 1)) {
                result = getString(R.string.text_menu_pdf_data_empty);
                fullText = result;
                List<String> items = Arrays.asList(result);
                runOnUiThread(new DelayedAction(1, this, items));
            } else {
                if (result.contains(System.lineSeparator())) {
                    String[] items = result.split(System.lineSeparator());
                    String.format("size: %d", items.length);
                    List<String> newItems = Arrays.asList(items);
                    runOnUiThread(new DelayedAction(1, this, newItems));
                }
                else {
                    List<String> items = Arrays.asList(result);
                    runOnUiThread(new DelayedAction(1, this, items));
                }
                fullText = result;
            }
            runOnUiThread(new UiUpdateTask(this, 1));

            // The uploaded page image is not needed once its text has arrived.
            if (tempImageFile != null) {
                tempImageFile.delete();
                tempImageFile = null;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Runs even after an exception, so the processing state always ends.
            cleanupTempFile(mode);
        }
    }

    @Override
    public final void showTitle(String text) {
        // Shows a single text as a message and as the only list item, and makes it the text to
        // read.
        CaptureMode mode = CaptureMode.OTHER;
        try {
            showMessage(text);

            fullText = text;
            List<String> items = Arrays.asList(text);
            runOnUiThread(new DelayedAction(1, this, items));
            runOnUiThread(new UiUpdateTask(this, 1));

            if (tempImageFile != null) {
                tempImageFile.delete();
                tempImageFile = null;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            cleanupTempFile(mode);
        }
    }

    @Override
    public final void setProcessing(boolean visible) {
        // Posted to the UI thread, so presenter callbacks on other threads can call it.
        runOnUiThread(new PdfToolbarRunnable(this, visible));
    }

    @Override
    public final void showMessage(int messageId) {
        super.showMessage(messageId);
    }

    @Override
    public final void showPdfInfo() {
        // Shown only while the reader-info preference is unset. Any dialog tracked earlier is
        // dismissed first, so dialog holds at most one. The btnYoutube button of the shared layout
        // is hidden.
        if (!viewModel.preferences.isPdfReaderInfo()) {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                View view = View.inflate(this, R.layout.d_checkbox, null);
                ((TextView) view.findViewById(R.id.tvMessage)).setText(R.string.text_pdf_reader_info);
                ((Button) view.findViewById(R.id.btnYoutube)).setVisibility(View.GONE);
                AlertDialog infoDialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                        .setCancelable(true).setTitle(R.string.text_menu_pdf).setView(view)
                        .setPositiveButton(android.R.string.ok, new PdfStopDialogListener(this)).create();
                dialog = infoDialog;
                if (infoDialog != null) {
                    infoDialog.show();
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the overlay and the voice client before the base teardown. Errors are swallowed
        // so super.onDestroy still runs.
        try {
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
    public final void onResume() {
        super.onResume();
        try {
            // Voice features start only with microphone permission and the ko language. Listeners
            // are added again on each resume to balance their removal in onPause.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                if (languageCode.equals("ko")) {
                    bindPlayerService();
                    startListening();
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Reading pauses rather than stops, so startPlayback can continue from the same spot.
            // Each listener added in bindPlayerService is removed, and the client stops listening
            // and speaking.
            if (playState == 2) {
                pausePlayback(false);
            }
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(voiceEventListener);
                getVoiceClient().removeTtsListener(playerStateListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Ignored while loading. The voice client may consume the press. Otherwise its speech
            // stops and an open dialog is dismissed. With no dialog showing, the screen finishes
            // with RESULT_OK and usedQuota.
            if (!isLoading) {
                if (getVoiceClient() != null && getVoiceClient().handleBack()) {
                    return;
                }
                if (speaking) {
                    if (getVoiceClient() != null) getVoiceClient().stopTts();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                else {
                    Intent intent = new Intent();
                    intent.putExtra("used_quota", usedQuota);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        } finally {
        }
    }

    @Override
    public final void showFailure() {
        // Ends the screen with the finish flag, the same flag this class's onActivityResult treats
        // as failure when a child screen returns it.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        intent.putExtra("used_quota", usedQuota);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void cleanupTempFile(CaptureMode mode) {
        // Ends the processing state first, then deletes the temp image if it is still a file.
        // Errors are ignored.
        setProcessing(false);
        try {
            if (tempImageFile != null && tempImageFile.isFile()) {
                tempImageFile.getName();
                tempImageFile.delete();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void setResultVisible(boolean on) {
        // Posts the showing or hiding of the result controls to the UI thread.
        runOnUiThread(new PdfControlsRunnable(this, on));
    }

    public final void showSaveNoteDialog() {
        // Asks for a file title of at most 20 characters on one line; OK hands the field to
        // SearchDialogClickListener. From API 30 another message is shown, because saving then
        // goes through the document picker in saveNoteToFile.
        logEvent(3, "SAVE_TXT_FILE");
        boolean isApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        Context context = this;
        Builder builder = new Builder(context, R.style.dialogAlertTheme);
        builder.setTitle(R.string.text_menu_note_save);
        builder.setMessage(isApi30 ? R.string.text_menu_note_save_content_30 : R.string.text_menu_note_save_content);
        AppCompatEditText editTextDialog = new AppCompatEditText(this, null);
        editTextDialog.setSingleLine(true);
        editTextDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editTextDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        editTextDialog.setTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
        editTextDialog.setHint(R.string.text_menu_note_save_hint);
        editTextDialog.setHintTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
        editTextDialog.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDialogText)));
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);
        params.setMargins(margin, 0, margin, 0);
        editTextDialog.setLayoutParams(params);
        container.addView(editTextDialog);
        builder.setView(container);

        builder.setPositiveButton(R.string.text_ok, new SearchDialogClickListener(this, editTextDialog));
        builder.setNegativeButton(R.string.text_cancel,
                new DismissClickListener()
        );
        builder.show();
    }

    public final void saveNote() {
        // Stores the recognized text as a note unless an entry with the same text exists.
        // Multi-line text takes its first line as title; a single line is its own title. Only new
        // notes get a creation time.
        logEvent(3, "SAVE_NOTE");
        String title = viewModel.searchQuery.split(System.getProperty("line.separator")).length > 1
                ? viewModel.searchQuery.split("\n")[0]
                : viewModel.searchQuery;
        String text = viewModel.searchQuery;
        CheckableItemModel note = new CheckableItemModel(title, text);
        int messageId;
        if (viewModel.preferences.findEntry(text) != null) {
            messageId = R.string.text_save_note_exist;
        } else {
            note.cdt = dateFormat.format(new Date(System.currentTimeMillis()));
            viewModel.preferences.insertEntry(note);
            messageId = R.string.text_save_note;
        }
        String message = getString(messageId);
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    public final void shareText() {
        // Sends the recognized text as plain text through the system chooser.
        logEvent(3, "SHARE");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, viewModel.searchQuery);
        intent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(intent, getString(R.string.text_share_selected));
        startActivity(shareIntent);
    }

    public final void copyTextToClipboard() {
        try {
            logEvent(3, "COPY_CLIPBOARD");
            // Puts the recognized text on the clipboard under the label text.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", viewModel.searchQuery);
            clipboard.setPrimaryClip(clip);
            // The listener is told of this copy once the clip is set.
            new PdfClipboardListener(this).onPrimaryClipChanged();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        } finally {

        }
    }

    public final void saveNoteToFile(String title) {
        try {
            // Below API 33, write permission is requested with code 1012 first. If it is not
            // granted yet, nothing more happens now and the permission result reruns the save. The
            // title is kept in noteTitle for the success message. From API 30, the user creates a
            // .txt document that is written under request 1101. Older versions write directly
            // through AppUtils.
            boolean granted = true;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                granted = requestPermissionIfNeeded(1012,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (granted) {
                this.noteTitle = title;
                if (TextUtils.isEmpty(title)) {
                    showMessage(R.string.text_menu_note_save_empty);
                } else {
                    if (viewModel.searchQuery.isEmpty()) {
                        showMessage(R.string.error_result);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TITLE, this.noteTitle + ".txt");
                            startActivityIfNeeded(intent, 1101);
                        } else {
                            boolean saved = AppUtils.saveTextToFile(this.noteTitle, viewModel.searchQuery);
                            showMessage(saved ? getString(R.string.text_menu_note_save_success, this.noteTitle) : R.string.error_save_text);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
            showMessage(getString(R.string.error_result));
        } finally {

        }
    }

    public final void setupDialogOptions(boolean tts) {
        // Builds the suggestion chips: exit, donation and open always, plus play and copy when tts
        // is true. The chips are then refreshed as not speaking.
        try {
            ChipItem item1 = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
            ChipItem item2 = new ChipItem(ChipItem.ChipCategory.GENERAL, "QUOTA 기부해줘");
            ChipItem item3 = new ChipItem(ChipItem.ChipCategory.GENERAL, "열기");
            if (tts == true) {
                ChipItem item4 = new ChipItem(ChipItem.ChipCategory.GENERAL, "재생해줘");
                ChipItem item5 = new ChipItem(ChipItem.ChipCategory.GENERAL, "텍스트복사");
                chips = new ChipItem[]{
                        item1,
                        item2,
                        item3,
                        item4,
                        item5
                };
            }
            else {
                chips = new ChipItem[]{
                        item1,
                        item2,
                        item3,
                };
            }
            updateChips(false);
        } catch (Exception e) {
            e.toString();
        } finally {

        }
    }

    public final void showPageInputDialog() {
        // The field starts with the current page number and takes digits only. The hint names the
        // range 1 to pageCount, and PageMoveDialogListener receives that count.
        try {
            int pageCount = viewModel.pageCount;
            Builder builder = new Builder(this, R.style.dialogAlertTheme);
            builder.setTitle(R.string.text_menu_pdf_page);
            String text = getString(R.string.text_menu_pdf_page_hint, 1, pageCount);
            builder.setMessage(text);
            final AppCompatEditText editTextDialog = new AppCompatEditText(this, null);
            editTextDialog.setText(String.valueOf(viewModel.pageNumber));
            editTextDialog.setSingleLine(true);
            editTextDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
            editTextDialog.setTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            editTextDialog.setHintTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            editTextDialog.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDialogText)));
            FrameLayout container = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);
            params.setMargins(margin, 0, margin, 0);
            editTextDialog.setLayoutParams(params);
            container.addView(editTextDialog);
            builder.setView(container);

            builder.setPositiveButton(R.string.text_ok, new PageMoveDialogListener(this, editTextDialog, pageCount));
            builder.setNegativeButton(R.string.text_cancel, new DismissCancelListener());
            builder.show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    public final void saveBitmapAndUpload(Bitmap bitmap) {
        // Names carry milliseconds, so images saved in quick succession get distinct names.
        final String TIME_PATTERN = "yyyy-MM-dd_HH.mm.ss.SSS";
        Date today = new Date(System.currentTimeMillis());
        String imageName = String.format("%s.jpg",
                new SimpleDateFormat(TIME_PATTERN).format(today)
        );

        // getExternalFilesDir is app-specific storage and needs no storage permission. The folder
        // is created if it is absent.
        File path = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (!path.exists()) {
            path.mkdirs();
        }
        tempImageFile = new File(path, imageName);

        try {
            FileOutputStream out = new FileOutputStream(tempImageFile);
            // JPEG at quality 100, the least lossy setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            tempImageFile.getAbsolutePath();

            // The form carries the image as file, type 2 and the language code. The file stays in
            // tempImageFile until the result path deletes it.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            RequestBody fileBody = RequestBody.create(tempImageFile, MediaType.get("image/jpeg"));
            builder.addFormDataPart("file", tempImageFile.getName(), fileBody);
            builder.addFormDataPart("type", "2");
            builder.addFormDataPart("lang", languageCode);
            languageCode.equals("ko");
            viewModel.requestPdfQuota(builder.build());
        } catch (Exception e) {
            // The processing state ends here on failure, because no result callback follows.
            showMessage(getString(R.string.error_result));
            setProcessing(false);
        }
    }

    @Override
    public final void showText(Object text) {
        showMessage(text);
    }

    @Override
    public final void showResMessage(int resId) {
        showMessage(resId);
    }

    /** The quota status has arrived: the screen leaves its processing state. */
    @Override
    public final void hideLoading() {
        setProcessing(false);
    }

    /** A result that is only told, such as the saved page image's name. */
    @Override
    public final void showResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            showMessage(result);
        }
    }
}
