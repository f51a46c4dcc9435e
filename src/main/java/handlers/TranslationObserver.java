package handlers;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import translation.LanguageCodes;
import translate.Translator;
import translate.TranslatorOptions;

import app.auth.email.HelpDetailTaskListener;

import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

/**
 * Chooses whether the help text needs translating and always hands the listener a String task.
 */
public final class TranslationObserver implements Observer {
    public final HowToUseDetailViewModel fragment;
    public final OnCompleteListener listener;

    public TranslationObserver(HowToUseDetailViewModel howToUseDetailViewModel, HelpDetailTaskListener completeListener) {
        fragment = howToUseDetailViewModel;
        listener = completeListener;
    }

    @Override
    public final void onChanged(Object event) {
        String detailText = (String) event;
        // The text translated comes from the view model's helpText, not from the event value.
        String targetText = fragment.helpText.getValue();
        final String currentLanguage = fragment.settings.getLanguage();
        // Korean and English texts are shown as they are; other languages get an English translation
        final Task<String> translatedTask = (targetText == null || targetText.isEmpty() || currentLanguage.equals("ko") || currentLanguage.equals("en"))
                ? Tasks.forResult("")
                : translate(targetText, currentLanguage);
        // For ko, en, null or empty text the listener receives an already finished task holding
        // "".
        translatedTask.addOnCompleteListener(listener);
    }

    private Task<String> translate(String originalText, String to) {
        // The source language is always English; only the target follows the current setting.
        String source = LanguageCodes.toTranslateCode("en");
        String target = LanguageCodes.toTranslateCode(to);
        q_2.j(source);
        q_2.j(target);
        final TranslatorOptions request = new TranslatorOptions(source, target);
        // The translation models must be downloaded before translate is called, so the
        // continuation waits on the download task.
        return ((Translator) fragment.translators.get(request))
                .ensureModelsDownloaded()
                .continueWithTask(new TranslateContinuation(fragment, request, originalText));
    }
}
