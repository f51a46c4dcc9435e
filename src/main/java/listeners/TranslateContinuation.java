/*
 * Second step of the translation chain that TranslationObserver builds. It runs after the model
 * download task. If the download succeeded, it starts translating the stored text with the cached
 * translator for the language pair. If it failed, it passes the failure on as a failed task. Its
 * returned Task becomes the result of continueWithTask, and TaskCompleteListener sees that result.
 */
package listeners;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;

public final class TranslateContinuation implements Continuation
{
    private final AnnouncementDetailViewModel viewModel;
    private final TranslatorOptions languagePair;
    private final String text;
    public TranslateContinuation
            (
                AnnouncementDetailViewModel _viewModel,
                TranslatorOptions _languagePair,
                String _text
            )
    {
        viewModel = _viewModel;
        languagePair = _languagePair;
        text = _text;
    }

    @Override
    public final Object then(final Task task) throws Exception
    {
        boolean successful = task.isSuccessful();
        AnnouncementDetailViewModel announcementDetailViewModel = viewModel;
        Task nextTask;
        if (successful) {
            TranslatorOptions options = languagePair;
            String text = this.text;
            // cache.get receives the same options whose translator's downloadModelIfNeeded
            // produced this task. Returning translate's Task lets the chain complete with the
            // translated String.
            Translator translator = (Translator) announcementDetailViewModel.cache.get(options);
            nextTask = translator.translate(text);
        } else {
            Exception exception = task.getException();
            Context context = announcementDetailViewModel.context;

            // A failed task with no exception still gets one, built from the error_result string,
            // so a failure always reaches TaskCompleteListener with a non-null exception.
            if (exception == null) {
                exception = new Exception(context.getString(R.string.error_result));
            }
            nextTask = Tasks.forException(exception);
        }
        return nextTask;
    }
}
