/*
 * Failure listener for the no-request branch of signInWithEmailLink. It clears stored data, then
 * finishes the handler either with the email link credential created there or with an error
 * result.
 */
package app.auth.email;

import android.app.Application;

import com.google.android.gms.tasks.OnFailureListener;

import auth.internal.Credential;
import authapi.EmailAuthCredential;
import auth.internal.PendingAuthException;
import authmodel.ResultFactory;
import authutil.AuthHelper;

/**
 * On a {@link PendingAuthException} during an email link sign in, finish the flow with the passed
 * credential, or fail otherwise.
 */
public final class EmailLinkFailureListener implements OnFailureListener {

  public final EmailLinkSignInHandler handler;
  public final AuthHelper helper;
  public final Credential callback;

  public EmailLinkFailureListener(
      EmailLinkSignInHandler handler, AuthHelper helper, EmailAuthCredential callback) {
    this.handler = handler;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public final void onFailure(Exception e) {
    Application application = handler.getApplication();
    AuthHelper.clearAllData(application);
    // Only a PendingAuthException ends with the credential; any other exception becomes an error
    // result built from e.
    if (e instanceof PendingAuthException) {
      handler.finishWithCredential(callback);
    } else {
      handler.finishWithResult(ResultFactory.forError(e));
    }
  }
}
