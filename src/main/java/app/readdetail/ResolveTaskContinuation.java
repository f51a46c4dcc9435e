/*
 * Continues a preceding Task by translating text. On success it looks up the Translator stored
 * under the options key and returns its translate task for the id string. On failure it returns a
 * failed task carrying the prior exception, or a new exception with the error_result message when
 * none was recorded.
 */
package app.readdetail;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.LanguageListViewModel;

public final class ResolveTaskContinuation implements Continuation {
    public final LanguageListViewModel owner;
    public final TranslatorOptions key;
    public final String id;

    public ResolveTaskContinuation(LanguageListViewModel owner, TranslatorOptions key, String id) {
        this.owner = owner;
        this.key = key;
        this.id = id;
    }

    @Override
    public final Object then(Task task) {
        LanguageListViewModel owner = this.owner;
        Task<String> result;
        if (task.isSuccessful()) {
            result = ((Translator) owner.translators.get(this.key)).translate(this.id);
        } else {
            Exception exception = task.getException();
            result = Tasks.forException(exception == null ? new Exception(owner.context.getString(R.string.error_result))
                    : exception);
        }
        return result;
    }
}
