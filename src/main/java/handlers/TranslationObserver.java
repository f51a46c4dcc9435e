/*
 * Observes detail-text changes and attaches the given completion listener to a translation task.
 * When the text is null or empty, or the current language is ko or en, the listener gets an
 * already completed task whose result is an empty string. Otherwise the text is translated from
 * English into the current language. First the cached translator's model is downloaded if needed,
 * then TranslateContinuation runs the translation.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import app.auth.email.HelpDetailTaskListener;

import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

public final class TranslationObserver implements Observer {
    public final HowToUseDetailViewModel viewModel;
    public final OnCompleteListener listener;

    public TranslationObserver(HowToUseDetailViewModel howToUseDetailViewModel, HelpDetailTaskListener completeListener) {
        viewModel = howToUseDetailViewModel;
        listener = completeListener;
    }

    @Override
    public final void onChanged(Object event) {
        String detailText = (String) event;
        // The text to translate is read from the view model's languageCode value, not from the
        // observed event.
        String targetText = viewModel.languageCode.getValue();
        final String currentLanguage = viewModel.getLanguage();
        // Korean and English texts are shown as they are; other languages get an English translation
        final Task<String> translatedTask = (targetText == null || targetText.isEmpty() || currentLanguage.equals("ko") || currentLanguage.equals("en"))
                ? Tasks.forResult("")
                : translate(targetText, currentLanguage);
        // The listener is attached on both paths, so it fires whether or not a translation was
        // needed.
        translatedTask.addOnCompleteListener(listener);
    }

    private Task<String> translate(String originalText, String to) {
        String source = TranslateLanguage.fromLanguageTag("en");
        String target = TranslateLanguage.fromLanguageTag(to);
        // fromLanguageTag returns null for tags that ML Kit does not support, so these checks
        // throw instead of building options with a missing language.
        Preconditions.checkNotNull(source);
        Preconditions.checkNotNull(target);
        final TranslatorOptions request = new TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build();
        // The same options object is passed on, so the continuation looks up the same cached
        // translator.
        return ((Translator) viewModel.cache.get(request))
                .downloadModelIfNeeded()
                .continueWithTask(new TranslateContinuation(viewModel, request, originalText));
    }
}
