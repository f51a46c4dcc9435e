/*
 * Second stage of posting from QNABoardCreateActivity. It is called when the title's language task
 * ends, whatever the outcome, and starts identification of the content. When that task ends too,
 * the question is submitted through the activity's presenter. The languages are read from the
 * activity's titleLanguage and contentLanguage fields at that moment, not passed along from the
 * tasks.
 */
package qnacreate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import listeners.SuccessListener;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Runs once the title's language is known: the content's language is identified next, and then
 * the question goes to the presenter with both.
 */
public final class SubmitCompleteListener implements OnCompleteListener<String> {
    public final QNABoardCreateActivity activity;
    public final String content;
    public final String title;

    public SubmitCompleteListener(QNABoardCreateActivity activity, String content, String title) {
        this.activity = activity;
        this.content = content;
        this.title = title;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // The title task's own result is not read here; the title's language is taken from the
        // activity.
        activity.languageIdentifier.identifyLanguage(content)
                .addOnSuccessListener(activity, new SuccessListener(activity, 3))
                .addOnCompleteListener(activity, new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> contentTask) {
                        // This runs on success or failure of the content task, so the question is
                        // always sent. A null postData makes the presenter post a new question;
                        // otherwise it edits that post.
                        activity.presenter.submit(activity.postData, title, activity.titleLanguage, content, activity.contentLanguage);
                    }
                });
    }
}
