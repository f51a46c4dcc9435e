/*
 * Continuation for the non-upgrade branch of signInWithEmailLink, run after
 * auth.signInWithCredential with the email link credential. It clears stored data, then on success
 * links the request's credential to the signed-in user and chains a LinkContinuation for the
 * request. The task it returns feeds the ProtocolHandler and SignInFailureListener that the
 * handler attaches next.
 */
package app.auth.email;

import android.app.Application;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import authapi.AuthResult;
import auth.internal.Credential;
import authtasks.LinkContinuation;
import authui.AuthUser;
import authutil.AuthHelper;
import authutil.FailureLogger;

/**
 * After a successful sign in, link the given credential with the signed-in user; otherwise pass
 * the failed task on.
 */
public final class EmailLinkContinuation
    implements Continuation<AuthResult, Task<AuthResult>> {

  public final EmailLinkSignInHandler handler;
  public final AuthHelper helper;
  public final Credential callback;
  public final AuthUser request;

  public EmailLinkContinuation(
      EmailLinkSignInHandler handler,
      AuthHelper helper,
      Credential callback,
      AuthUser request) {
    this.handler = handler;
    this.helper = helper;
    this.callback = callback;
    this.request = request;
  }

  @Override
  public final Task<AuthResult> then(Task<AuthResult> task) {
    Application application = handler.getApplication();
    // Cleared whether or not the sign in succeeded.
    AuthHelper.clearAllData(application);

    if (task.isSuccessful()) {
      AuthResult result = task.getResult();
      // The link starts from the user in the sign-in result, and the listeners the handler
      // attaches afterwards see this whole chained task.
      return result
          .getUser()
          .linkWithCredential(callback)
          .continueWithTask(new LinkContinuation(request))
          .addOnFailureListener(new FailureLogger(
              "EmailLinkSignInHandler",
              "linkWithCredential+merge failed."));
    }

    // A failed sign-in task is returned unchanged, so no link is tried and its exception reaches
    // the downstream failure listener.
    return task;
  }
}
