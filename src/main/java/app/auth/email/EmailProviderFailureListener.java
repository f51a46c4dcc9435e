package app.auth.email;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import auth.internal.Credential;
import auth.internal.PendingAuthException;
import authmodel.ResultFactory;
import authprovider.EmailAuthProvider;
import authutil.AuthUtils;
import authutil.EmailLinkUtils;
import common.ProviderSuccessContinuation;

/**
 * Handle the failure case in a collision flow: in an upgrade flow finish with the credential
 * created from the email and password, otherwise fetch the sign-in methods for the email. Other
 * failures finish the flow with the error.
 */
public final class EmailProviderFailureListener implements OnFailureListener {

  public final ImageViewModel handler;
  public final AuthUtils helper;
  public final String email;
  public final String password;

  public EmailProviderFailureListener(
      ImageViewModel handler,
      AuthUtils helper,
      String email,
      String password) {
    this.handler = handler;
    this.helper = helper;
    this.email = email;
    this.password = password;
  }

  @Override
  public final void onFailure(Exception e) {
    // Only a collision (PendingAuthException) gets special handling; every other failure ends the
    // flow with that error.
    if (e instanceof PendingAuthException) {
      if (AuthUtils.canUpgrade(handler.auth, handler.flowParameters)) {
        // In an upgrade flow the collision ends with a password credential built from the given
        // email and password.
        Credential credential = EmailAuthProvider.createPasswordCredential(email, password);
        handler.finishWithCredential(credential);
      } else {
        Log.w("EmailProviderResponseHa",
                "Got a collision error during a non-upgrade flow", e);
        // Outside an upgrade the collision is logged, and the sign-in methods for the email decide
        // the next step. If that lookup fails, the handler finishes with the error.
        EmailLinkUtils.fetchSignInMethods(handler.auth, handler.flowParameters, email)
            .continueWithTask(new ProviderSuccessContinuation())
            .addOnSuccessListener(handler.new ActionHandler(email))
            .addOnFailureListener(new HelpDetailTaskListener(handler));
      }

    } else {
      handler.finishWithResult(ResultFactory.forError(e));
    }
  }
}
