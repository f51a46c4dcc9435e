/*
 * Observes languageName on AnnouncementDetailViewModel and translates its current text from
 * English into the language setting. For any target other than Korean or English, it downloads the
 * translation model if needed and then translates through TranslateContinuation. Otherwise the
 * task completes at once with an empty string. In both cases TaskCompleteListener is attached, so
 * each change ends in a posted result and a model-list refresh.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;

public final class TranslationObserver implements Observer<String> {
    private final AnnouncementDetailViewModel viewModel;
    private final OnCompleteListener listener;

    public TranslationObserver(AnnouncementDetailViewModel _viewModel, TaskCompleteListener _listener)
    {
        viewModel = _viewModel;
        listener = _listener;
    }

    @Override
    public void onChanged(String text) {
        String languageCode = "en";

        AnnouncementDetailViewModel viewModel = this.viewModel;
        // The text comes from the LiveData's current value, not from the onChanged argument.
        String content = viewModel.languageName.getValue();

        // equals is called on this value, so getLanguage2 must not return null.
        String targetLang = viewModel.preferences.getLanguage2();
        Task task;
        // Korean and English target languages are not translated
        if (content != null && !content.isEmpty() && !targetLang.equals("ko") && !targetLang.equals("en")) {
            // fromLanguageTag returns null for a tag that ML Kit does not support, so checkNotNull
            // throws for such a setting before any task starts.
            String sourceLanguage = TranslateLanguage.fromLanguageTag(languageCode);
            String targetLanguage = TranslateLanguage.fromLanguageTag(targetLang);
            Preconditions.checkNotNull(sourceLanguage);
            Preconditions.checkNotNull(targetLanguage);
            TranslatorOptions options = new TranslatorOptions.Builder().setSourceLanguage(sourceLanguage).setTargetLanguage(targetLanguage).build();
            Task downloadTask =
                    ((Translator) viewModel.cache.get(options)).downloadModelIfNeeded()
                            .continueWithTask(new TranslateContinuation(viewModel, options, content));
            task = downloadTask;
        } else {
            // For a "ko" or "en" target, or empty text, the result is an already-completed task
            // holding "". The listener still runs, so ObserverDispatcher receives a result with an
            // empty message.
            task = Tasks.forResult("");
        }
        task.addOnCompleteListener(listener);
    }
}
