/*
 * Two callbacks read the same untyped fields in different ways. onComplete treats handler as a
 * ProviderSignInHandler and result as a Credential, finishing with that credential on success or
 * with the task's error. then treats handler as a MainActivity and result as a String. It ignores
 * the value of the earlier task and returns the task from sending that string as a TextRequest
 * through the activity's apiClient.
 */
package app.auth.email;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import api.TextRequest;
import auth.internal.Credential;
import authmodel.ResultFactory;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Finishes a sign-in handler with a credential or an error, or sends a text request for the main
 * activity.
 */
public final class TaskResultChain implements OnCompleteListener, SuccessContinuation {
    public final Object handler;
    public final Object result;

    public TaskResultChain(Object handler, Object result) {
        super();
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        ProviderSignInHandler signInHandler = (ProviderSignInHandler) this.handler;
        Credential credential = (Credential) this.result;
        if (task.isSuccessful()) {
            signInHandler.finishWithCredential(credential);
        } else {
            signInHandler.finishWithResult(ResultFactory.forError(task.getException()));
        }
    }

    @Override
    public final Task then(Object value) {
        return ((MainActivity) this.handler).apiClient.send(
                new TextRequest((String) this.result)
        );
    }
}
