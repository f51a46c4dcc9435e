/*
 * Runs after a translation model download finishes and turns its outcome into the next task. If
 * the download succeeded, the translator is fetched again from the view model's cache with the
 * same options, and its translate task over the source text is returned. If it failed, a failed
 * task is returned instead.
 */
package handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

public final class TranslateContinuation implements Continuation {
    public final HowToUseDetailViewModel viewModel;
    public final TranslatorOptions request;
    public final String sourceText;

    public TranslateContinuation(HowToUseDetailViewModel viewModel, TranslatorOptions request, String sourceText) {
        this.viewModel = viewModel;
        this.request = request;
        this.sourceText = sourceText;
    }

    @Override
    public final Object then(Task modelDownLoadTask) throws Exception {

        // The returned task becomes the result of continueWithTask, so listeners on that chain see
        // either the translation or this failure.
        return modelDownLoadTask.isSuccessful()
                ? ((Translator) viewModel.cache.get(request)).translate(sourceText)
                : Tasks.forException(getException(modelDownLoadTask.getException(), viewModel));
    }

    private Exception getException(Exception modelDownloadException, HowToUseDetailViewModel viewModel) {
        // Falls back to an exception carrying the error_result string when the failed download
        // reported no exception of its own.
        return (modelDownloadException != null)
                ? modelDownloadException
                : new Exception(viewModel.context.getString(R.string.error_result));

    }
}
