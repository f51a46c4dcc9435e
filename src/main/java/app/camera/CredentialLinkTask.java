/*
 * Serves three callback roles from the same two untyped fields, each role casting them
 * differently: as a completer it publishes the handle into an AtomicReference and names the task,
 * as an action handler it forwards to notifyEvent, and as a task continuation it optionally links
 * a credential.
 */
package app.camera;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicReference;

import app.media.ActionTarget;
import events.Observer;
import f1.b_2;
import identity.AuthUser;
import linking.LinkContinuation;
import logging.FailureLogger;

public final class CredentialLinkTask
        implements b_2.c_2, com.google.android.gms.tasks.Continuation, Observer.ActionHandler {

    public final Object credential;
    public final Object listener;

    public CredentialLinkTask(Object credential, Object listener) {
        this.credential = credential;
        this.listener = listener;
    }

    @Override
    public final Object d(b_2.a_2 handle) {
        AtomicReference reference = (AtomicReference) credential;
        String name = (String) listener;
        // Storing the handle lets any code holding the same AtomicReference reach the completer
        // after d has returned.
        reference.set(handle);
        return name + "-cancellation";
    }

    @Override
    public final void invoke(Object action) {
        ((ActionTarget) action).notifyEvent();
    }

    @Override
    public final Object then(Task task) throws Exception {
        td.d_2 authCredential = (td.d_2) credential;
        AuthUser response = (AuthUser) listener;
        // getResult rethrows the earlier task's failure as an Exception, so a failed task also
        // fails this continuation.
        td.e_2 result = (td.e_2) ((Task<?>) task).getResult(Exception.class);
        // With no credential the previous result is passed on as an already finished task;
        // otherwise the link chain runs, and its failures are also logged under the
        // WBPasswordHandler tag.
        return authCredential == null ? Tasks.forResult(result)
                : result.h1().y(authCredential).continueWithTask(new LinkContinuation(response))
                .addOnFailureListener(new FailureLogger("WBPasswordHandler", "linkWithCredential+merge failed."));
    }
}
