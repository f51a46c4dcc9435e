/*
 * Shows one community notice. The screen reads the notice id from its intent and asks the view
 * model to load it. The view model answers through the view interface with setLoading, then
 * displayNotice, finishWithResult or showErrorMessage. Timestamps in the notice body and its
 * registration date are parsed as UTC, shown in the device time zone, and the HTML body is
 * rendered with an image getter. When the microphone permission is granted and the language is
 * Korean, onResume registers voice listeners and an overlay, which onPause and onDestroy remove
 * again; results from child screens are passed up so a finish or delete also closes this screen.
 */
package tuat.kr.sullivan.view.ui.community.notice.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import app.ui.BaseActivity;

import callbacks.OverlayRunnable;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import client.ClientContext;

import image2.HtmlImageGetter;

import listeners.HtmlUtils;

import com.google.mlkit.nl.translate.TranslateLanguage;
import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import speech.StateListener;
import speech.LoadState;

import app.model.VoiceModel;

import notice.NoticeBoardView;
import notice.LoadingRunnable;
import notice.LoadingObserver;
import notice.LanguageObserver;
import notice.TranslateClickListener;

import tasks.OverlayTask;

import app.databinding.ContentBaseBinding;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AnnouncementData;

import app.feature.FeatureCode;
import app.feature.AppUtils;

import app.overlay.OverlayController;

import chip.ChipItem;

import auth.ObjectDataEncoder;

public class NoticeBoardDetailActivity extends BaseActivity implements NoticeBoardView
        , StateListener
        {

    public static final int LOG_LEVEL;

    public ContentBaseBinding binding;

    public NoticeBoardDetailViewModel viewModel;

    public int noticeId;

    public boolean hasLoaded = false;
    /**
     * Parses the server's minute-precision timestamps; initViews sets it to UTC, so server times
     * are read as UTC rather than in the device zone.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Output format with seconds; displayNotice sets it to the device's default time zone before
     * each use.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Supplies context data to the voice client; it is registered in setupCallbacks.
     */
    public final SharedDataCallback dataSource = new SharedDataCallback();

    static {
        LOG_LEVEL = 0;
    }

    @Override
    public final String getScreenName() {
        return "NoticeBoardDetailActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_notice_board_detail;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    public final void onSearchChanged(String fullText, String option) {

    }

    public final void onRefreshChanged(boolean refresh) {
    }

    @Override
    public final void showErrorMessage(String error) {
        try {
            // A null or empty error falls back to the generic connection error string.
            Object resource = TextUtils.isEmpty(error) ? R.string.error_internet : error;
            showMessage(resource);
        } catch (Exception exception) {
            exception.toString();
        }
    }

    @Override
    public final void finishWithResult() {
        final Intent intent = new Intent();
        // The "finish" extra asks the caller to close as well; onActivityResult below reads the
        // same key from the screens this one starts.
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void setLoading(boolean state) {
        runOnUiThread(new LoadingRunnable(this, state));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these request codes are forwarded; results for any other code are ignored.
        switch (requestCode) {
            case 9018:
            case 9022:
            case 9023:
            case 9002:
            case 9007:
            case 9008:
            case 9005:
            case 9006:
            case 9009:
            case 9013:
            case 9016:
            case 1005:
                // A finish flag takes precedence over the data flag, and with neither set the
                // screen stays open; a null data intent throws and the catch swallows it.
                if (resultCode == RESULT_OK) {
                    try {
                        boolean finish = data.getBooleanExtra("finish", false);
                        boolean deleted = data.getBooleanExtra("data", false);
                        if (finish) {
                            finishWithResult();
                        } else if (deleted) {
                            // Passes the child's data flag on to this screen's own caller before
                            // closing.
                            final Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception exception) {
                        exception.toString();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The voice client gets the first chance to consume back; if it does, the screen stays
            // open.
            if (getVoiceClient() != null && getVoiceClient().handleBack()) {
                return;
            }
            // Stops listening before finishing while speech is playing.
            if (ttsPlaying) {
                getVoiceClient().stopListening();
            }
            finish();
        } catch (final Exception e) {
            e.toString();
        }
    }

    public final void initViews() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_community_07);
        setTitle(R.string.text_menu_community_07);

        // Set before loadNotice so that displayNotice parses server times as UTC.
        apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        viewModel.loadNotice(noticeId);

        final String language = viewModel.getLanguage();
        // A null result means ML Kit has no translation model for this tag, which keeps the
        // translation button hidden.
        final String opposite = TranslateLanguage.fromLanguageTag(viewModel.getLanguage());
        final boolean translate = opposite != null;

        // The button appears only for languages other than Korean and English that ML Kit can
        // translate; for example "fr" shows it and "ko" does not.
        binding.btnTranslation.setVisibility(!language.equals("ko") && !language.equals("en") && translate ? View.VISIBLE : View.GONE);
        binding.btnTranslation.setOnClickListener(new TranslateClickListener(this));

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.loading.observe(this, new LoadingObserver(this, 0));
        viewModel.languageCheck.observe(this, new LanguageObserver(this, 0));

        if (!viewModel.isVoiceSupported()) {
            binding.btnVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class has already inflated the layout into dataBinding; the view model needs
        // this view before initViews starts a load, because loadNotice reports back through
        // getView().
        binding = (ContentBaseBinding) dataBinding;
        viewModel.setView(this);

        logEvent(0, "NOTE_DETAIL");

        try {
            // -1 marks a missing extra; the finally block runs even if reading the intent throws,
            // so the screen either initialises or closes.
            noticeId = getIntent().getIntExtra("data1", -1);
        } catch (Exception e) {
            e.toString();
        } finally {
            // Without a notice id there is nothing to show
            if (noticeId == -1) {
                showMessage(R.string.error_result);
                finish();
            } else {
                initViews();
            }
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        // Restarts listening after each state change unless the state is an error, voice is
        // disabled, or speech is playing.
        if (state != LoadState.ERROR && !voiceDisabled && !ttsPlaying)
            startListening();
    }

    public final void onMessage(String message) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Releases the overlay and voice client used by this screen; any exception is
            // swallowed so destruction completes.
            if (overlayController != null) overlayController.release();
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;

        try {
            int index = intent.getIntExtra("data1", -1);
            // Only positive ids reload the notice; 0 or a missing extra (-1) leaves the shown
            // notice unchanged.
            if (index > 0) viewModel.loadNotice(index);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Returning from finally means the superclass result is returned even if handling the
            // home button threw.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (getVoiceClient() != null) {
                // Undoes the registrations made by setupCallbacks and silences speech, so a paused
                // screen neither listens nor talks.
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().stopTts();
                getVoiceClient().stopListening();
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Voice control needs the microphone; without RECORD_AUDIO, or when the language is
            // not Korean, no listeners are registered.
            int result = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (result == PackageManager.PERMISSION_GRANTED) {
                if (language.equals("ko")) {
                    setupCallbacks();
                    startListening();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void setupCallbacks() {
        // Without a voice client nothing is registered and no overlay is created.
        if (getVoiceClient() == null) return;

        getVoiceClient().addStateListener(this);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addCommandListener(commandListener);
        getVoiceClient().setContextProvider(dataSource);

        if (overlayController == null) {
            // Built only once per activity instance, so repeated onResume calls reuse it; the
            // supplier reads viewModel.noteState each time the overlay asks.
            overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), () -> viewModel.noteState);
            overlayController.callback = new OverlayController.OverlayCallback() {
                @Override
                public void onShown() {
                    // View changes are posted to the main thread with runOnUiThread, and
                    // accessibility focus then moves to the root layout.
                    NoticeBoardDetailActivity.this.runOnUiThread(new OverlayRunnable(NoticeBoardDetailActivity.this, 1));
                    setAccessibilityFocus(binding.clRoot);
                }

                @Override
                public void onHidden() {
                    NoticeBoardDetailActivity.this.runOnUiThread(new OverlayTask(NoticeBoardDetailActivity.this, 1));
                }
            };
            // Fills the chips once, with a single exit-page entry, if none were set.
            if (chips == null) {
                chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit))};
            }
        }
    }

    /**
     * Answers the voice client's context requests: it declines every request and supplies an
     * encoded description of this screen.
     */
    private final class SharedDataCallback implements ClientContext.Provider {

        @Override
        public final boolean handleRequest(String text, String text1, String text2) {
            String.format("s: %s, s1: %s, s2: %s", text, text1, text2);
            // False for every input, so no request is handled here.
            return false;
        }

        @Override
        public final String getData() {
            // Reports feature code NONE together with the app version, encoded by
            // ObjectDataEncoder.
            final VoiceModel voice = new VoiceModel(c_2.b(20), String.valueOf(FeatureCode.NONE), getAppVersion());
            voice.toString();
            return ObjectDataEncoder.encode(voice);
        }
    }

    @Override
    public final void displayNotice(AnnouncementData item) {
        try {
            String contents = item.getContents();
            // Matches server times written as year-month-day hour:minute, with a four-digit year
            // and one- or two-digit other fields.
            Matcher matcher = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}").matcher(contents);
            displayDateFormat.setTimeZone(TimeZone.getDefault());

            // Convert the dates embedded in the contents to the display format
            while (matcher.find()) {
                try {
                    String date = matcher.group(0);
                    String newDate = displayDateFormat.format(apiDateFormat.parse(date));
                    matcher.group(0);
                    contents = contents.replace(date, newDate);
                } catch (Exception e) {
                    e.toString();
                }
            }

            item.setContents(contents);
            binding.tvTitle.setText(item.getTitle());
            try {
                // The registration date gets the same UTC-to-local conversion before
                // AppUtils.getRelativeTimeText; if it cannot be parsed, the date row is hidden.
                String time = displayDateFormat.format(apiDateFormat.parse(item.getRgDate()));
                binding.tvDate.setText(AppUtils.getRelativeTimeText(this, time));
            } catch (Exception e) {
                e.toString();
                binding.tvDate.setVisibility(View.GONE);
            }

            final HtmlImageGetter imageGetter = new HtmlImageGetter(this, binding.tvContent);
            // Below Android N the framework Html.fromHtml is used with the image getter; newer
            // versions go through HtmlUtils. Both read the converted contents stored above.
            final Spannable spannable = (Spannable) (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.fromHtml(item.getContents(), imageGetter, null) : HtmlUtils.fromHtml(item.getContents(), imageGetter));
            binding.tvContent.setText(spannable);

            viewModel.getLanguage();
            TranslateLanguage.fromLanguageTag(viewModel.getLanguage());
        } catch (Exception e) {
            // Any failure while showing the notice reports an error and closes the screen after
            // 200 ms, unless it is already finishing or destroyed.
            e.toString();
            showMessage(R.string.error_result);
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) finish();
            }, 200);
        }
    }
}
