/*
 * Each change of the observed value starts one task. The task ends with translated text, with ""
 * or with an error, and is handed to the stored completion listener. The text itself is read from
 * the view model's languageKey.
 */
package notice;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

/**
 * Translates a notice's text (languageKey) from English into the app's language, once that
 * language's translator has its models, and hands the outcome to the listener. Korean, English and
 * an empty text give "" at once.
 */
public final class LanguageSourceObserver implements Observer<String> {
    public final NoticeBoardDetailViewModel viewModel;
    public final OnCompleteListener listener;

    public LanguageSourceObserver(NoticeBoardDetailViewModel viewModel, OnCompleteListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onChanged(String changed) {
        // The text is read from languageKey at the time of the change.
        String text = viewModel.languageKey.getValue();
        String language = viewModel.getLanguage();
        Task<String> task;
        // Null or empty text, or an app language of "ko" or "en", takes the short path. An already
        // completed task with "" still reaches the listener, so it runs once either way.
        if (text == null || text.isEmpty() || language.equals("ko") || language.equals("en")) {
            task = Tasks.forResult("");
        } else {
            TranslatorOptions options = new TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.fromLanguageTag("en"))
                    .setTargetLanguage(TranslateLanguage.fromLanguageTag(language))
                    .build();
            // The translator is looked up in the view model's cache by these options, with English
            // as source and the app's language as target.
            Translator translator = viewModel.translatorCache.get(options);
            // Translation starts only after the model download succeeds. A failed download becomes
            // a failed task carrying that exception, so translate is never called and the listener
            // sees the download error.
            task = translator.downloadModelIfNeeded().continueWithTask(done -> done.isSuccessful()
                    ? translator.translate(text) : Tasks.forException(done.getException()));
        }
        // Both paths end here, so each change gives the listener one completion.
        task.addOnCompleteListener(listener);
    }
}
