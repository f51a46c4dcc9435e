/*
 * Finishes an EmailSendHandler with a success result carrying the email given at construction, or
 * with the task's error. The task's own value is never read.
 */
package app.auth.email;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import authmodel.ResultFactory;

/**
 * Finishes the handler with the email on success, or with the task's error otherwise.
 */
public final class UserProviderCompleteListener
        implements OnCompleteListener {

    public final EmailSendHandler handler;
    public final String email;

    public UserProviderCompleteListener(EmailSendHandler handler, String email) {
        this.handler = handler;
        this.email = email;
    }

    @Override
    public final void onComplete(Task task) {
        handler.finishWithResult(
                task.isSuccessful()
                        ? ResultFactory.forSuccess(email)
                        : (ResultFactory.forError(task.getException())));
    }
}
