/*
 * Completes the upgrade branch of signInWithEmailLink once the safe-link task ends. It clears
 * stored auth data, then finishes the handler with the credential taken from the request on
 * success, or with an error built from the task's exception.
 */
package app.auth.email;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import authapi.AuthResult;
import auth.internal.Credential;
import authmodel.ResultFactory;
import authutil.AuthHelper;

/** In the upgrade flow, handle the completion of the call that links the credential. */
public final class EmailLinkCompleteListener implements OnCompleteListener<AuthResult> {

  public final EmailLinkSignInHandler handler;
  public final AuthHelper helper;
  public final Credential callback;

  public EmailLinkCompleteListener(
      EmailLinkSignInHandler handler, AuthHelper helper, Credential callback) {
    this.handler = handler;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public final void onComplete(Task<AuthResult> task) {
    Application application = handler.getApplication();
    // Clearing runs before either branch, so stored data is dropped whether the link succeeded or
    // failed.
    AuthHelper.clearAllData(application);

    if (task.isSuccessful()) {
      // The handler finishes with the credential given at construction; the task's AuthResult is
      // not read.
      handler.finishWithCredential(callback);
    } else {
      handler.finishWithResult(ResultFactory.forError(task.getException()));
    }
  }
}
