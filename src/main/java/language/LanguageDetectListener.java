package language;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.readdetail.SetContentText;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * The language that was identified in the reader's text (source "auto"): the text is translated
 * from it into the chosen target, as when the source is chosen; the same language as the target
 * shows the text as it is. A language that can't be told ("und") or a failure is an error.
 */
public final class LanguageDetectListener implements OnCompleteListener<String> {
    public final ReadDetailActivity activity;

    public LanguageDetectListener(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        ReadDetailActivity activity = this.activity;
        if (!task.isSuccessful() || "und".equals(task.getResult())) {
            activity.showMessage(R.string.error_result);
            return;
        }
        final String sourceCode = task.getResult();
        final String targetCode = activity.viewModel.preferences.getTranslateTo();
        if (sourceCode.equals(targetCode)) {
            activity.showMessage(R.string.text_translation_same_language);
            activity.currentText = activity.originalText;
            activity.runOnUiThread(new SetContentText(activity, activity.currentText));
        } else {
            activity.translate(sourceCode, targetCode);
        }
    }
}
