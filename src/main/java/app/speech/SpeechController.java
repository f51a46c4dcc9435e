/*
 * Owns a speech recognizer and a text-to-speech engine for one context. The constructor builds
 * both, and the engine reports progress to a TtsProgressListener. That listener shares
 * ttsState.params as its per-utterance callback map. setLanguage keeps both sides on the same
 * locale. startListening guards against repeated or premature starts, then launches recognition
 * and updates the activity's language label. release shuts both down.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BaseActivity;
import app.ui.CommandViewModel;
import app.ui.TtsInitListener;

import speech2.NoOpTtsInitListener;
import speech2.TtsSettings;
import speech2.VoiceRecognizer;

import java.util.Date;
import java.util.Locale;

import tuat.kr.sullivan.speech.ui.SullivanSpeechProgressView;

public final class SpeechController {
    public static final int NO_FLAGS = 0;

    public final Context context;
    public final VoiceRecognizer recognizerState;
    public final TtsSettings ttsState;

    public SpeechController(Context context, String callingPackage, TtsInitListener ttsInitListener) {
        this.context = context;
        recognizerState = new VoiceRecognizer();
        // The calling package is kept in partialText and later sent as the calling_package extra.
        recognizerState.partialText = callingPackage;
        recognizerState.initialize(context);

        TextToSpeech.OnInitListener initListener = ttsInitListener;

        // Falls back to a no-op listener so the engine always has an init listener.
        if (ttsInitListener == null) {
            initListener = new NoOpTtsInitListener();
        }

        ttsState = new TtsSettings();
        ttsState.initListener = initListener;

        if (ttsState.tts == null) {
            // The listener receives the params map itself, so entries added to params are the
            // callbacks it looks up by utterance id.
            ttsState.progressListener = new TtsProgressListener(context, ttsState.params);
            // Built on the application context, not the passed context.
            ttsState.tts = new TextToSpeech(context.getApplicationContext(), ttsState.initListener);
            ttsState.tts.setOnUtteranceProgressListener(ttsState.progressListener);
            ttsState.tts.setLanguage(ttsState.locale);
            ttsState.tts.setPitch(ttsState.pitch);
            ttsState.tts.setSpeechRate(ttsState.speechRate);

            // When no voice is configured, the engine's default voice is used.
            if (ttsState.voice == null) {
                ttsState.voice = ttsState.tts.getDefaultVoice();
            }

            ttsState.tts.setVoice(ttsState.voice);
        }

        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void setLanguage(Locale locale) {
        // The recognizer reads its locale only at the next startListening; an existing engine
        // switches at once.
        recognizerState.locale = locale;
        ttsState.locale = locale;

        if (ttsState.tts != null) {
            ttsState.tts.setLanguage(locale);
        }

    }

    public final void release() {
        if (ttsState.tts != null) {
            // The engine and the recognizer are shut down in separate try blocks, so a failure in
            // one does not skip the other. Exceptions are swallowed.
            try {
                // Clearing the shared map means later progress events find no callback and are
                // dropped.
                ttsState.params.clear();
                ttsState.tts.stop();
                ttsState.tts.shutdown();
            } catch (Exception e) {
                e.getMessage();
            }
        }

        if (recognizerState.speechRecognizer != null) {
            try {
                recognizerState.speechRecognizer.stopListening();
                recognizerState.speechRecognizer.destroy();
            } catch (Exception e) {
                e.getMessage();
            }
        }

        recognizerState.progressView = null;
        recognizerState.callback = null;
    }

    public final void startListening(SullivanSpeechProgressView progressView, BaseActivity.SpeechCallback callback) throws SpeechUnavailableException, VoiceTypingDisabledException {
        String languagePrefix;
        // An ongoing session makes this a silent no-op, checked before any argument validation.
        if (recognizerState.listening) {
            return;
        }

        if (recognizerState.speechRecognizer == null) {
            throw new SpeechUnavailableException();
        }

        if (callback == null) {
            throw new IllegalArgumentException("delegate must be defined!");
        }

        // Calls too soon after the last start are ignored. With startTime 10,000 and
        // completeTimeoutMs 2,000, calls up to 12,000 return without doing anything.
        if (new Date().getTime() <= recognizerState.startTime + recognizerState.completeTimeoutMs) {
            return;
        }

        // These are stored before the layout check below, so they remain set if that check throws.
        recognizerState.progressView = progressView;
        recognizerState.callback = callback;

        if (progressView != null && !(progressView.getParent() instanceof LinearLayout)) {
            throw new IllegalArgumentException("progressView must be put inside a LinearLayout!");
        }

        languagePrefix = recognizerState.locale.getLanguage().toLowerCase();

        String extraLanguage;
        // Every language other than Korean maps to English, so a Japanese locale requests "en".
        if (languagePrefix.equals("ko".toLowerCase())) {
            extraLanguage = "ko";
        } else {
            extraLanguage = "en";
        }

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, recognizerState.continuous)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.forLanguageTag(extraLanguage).toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // The extra is sent only when a non-empty package was given.
        if (recognizerState.partialText != null && !recognizerState.partialText.isEmpty()) {
            intent.putExtra("calling_package", recognizerState.partialText);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, the intent states that offline recognition is not preferred.
            intent.putExtra("android.speech.extra.PREFER_OFFLINE", false);
        }

        try {
            recognizerState.speechRecognizer.startListening(intent);
        } catch (SecurityException se) {
            // A SecurityException becomes VoiceTypingDisabledException. Because listening and
            // startTime are set only afterwards, a failed start leaves state as it was.
            throw new VoiceTypingDisabledException();
        }

        recognizerState.listening = true;
        // Begins the window that the timeout check above measures against.
        recognizerState.startTime = new Date().getTime();

        try {
            SpeechDelegate callbackInterface = recognizerState.callback;
            // The UI is updated only when a progress view was passed. The callback must be a
            // BaseActivity.SpeechCallback.
            if (callbackInterface != null && progressView != null) {
                BaseActivity outer = ((BaseActivity.SpeechCallback) callbackInterface).outer;
                try {
                    int speechRequestCode = BaseActivity.speechRequestCode;
                    outer.setListeningState(false);
                    CommandViewModel viewModel = (CommandViewModel) outer.viewModel;
                    TextView languageLabel = outer.languageLabel;
                    String text;
                    // The label shows "ko" or "en" according to the view model, not according to
                    // the recognizer locale.
                    if (viewModel.isKorean()) {
                        text = "ko";
                    } else {
                        text = "en";
                    }
                    languageLabel.setText(text);
                } catch (Exception e) {
                    // UI failures are swallowed, so recognition stays started even if the label
                    // update fails.
                    e.getMessage();
                    int speechRequestCode = BaseActivity.speechRequestCode;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void stopSpeaking() {
        if (ttsState.tts != null) {
            // Halts current speech and drops any queued utterances.
            ttsState.tts.stop();
        }
    }
}
