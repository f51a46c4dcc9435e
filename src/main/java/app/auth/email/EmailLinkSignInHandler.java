/*
 * Starts an email link sign in and sends it down one of three task chains, each ending in a
 * listener from this package that finishes the handler. With no request it signs in and links a
 * new email link credential. With a request it either safe-links the two credentials in an upgrade
 * flow, or signs in first and then links the request's credential. An empty email finishes at once
 * with an error.
 */
package app.auth.email;

import android.app.Application;
import android.text.TextUtils;

import auth.internal.Credential;
import authapi.EmailAuthCredential;
import authmodel.FlowParameters;
import authmodel.ResultFactory;
import authprovider.EmailAuthProvider;
import authui.AuthUiException;
import authui.AuthUser;
import authutil.AuthHelper;
import authutil.AuthUtils;
import authutil.EmailLinkUtils;
import common.ProtocolHandler;
import failures.SignInFailureListener;
import handlers.AuthHandler;

public final class EmailLinkSignInHandler extends AuthHandler {

  public EmailLinkSignInHandler(Application application) {
    super(application);
  }

  public final void signInWithEmailLink(AuthUser request, String email) {
    // A null or empty email finishes with an error result and returns before any task starts.
    if (TextUtils.isEmpty(email)) {
      finishWithResult(ResultFactory.forError(
              new AuthUiException(6)));
      return;
    }

    AuthUtils authUtils = AuthUtils.getInstance();
    AuthHelper helper = AuthHelper.INSTANCE;
    // The provider id from the flow parameters goes into every email link credential built below.
    String providerId = ((FlowParameters) flowParameters).providerId;

    if (request == null) {
      // Two equal credentials come from the same email and provider id: one signs in, and the
      // other goes to the failure listener to finish with.
      EmailAuthCredential credential =
          EmailAuthProvider.createEmailLinkCredential(email, providerId);

      EmailAuthCredential emailAuthCredential =
          EmailAuthProvider.createEmailLinkCredential(email, providerId);

      AuthUtils.signInAndLinkWithCredential(auth, flowParameters, credential)
          .addOnSuccessListener(new EmailLinkSuccessListener(this, helper))
          .addOnFailureListener(new EmailLinkFailureListener(this, helper, emailAuthCredential));
    } else {
      // With a request, the credential to link comes from the request, and the sign-in credential
      // uses the request's email instead of the email argument.
      Credential credential =
          EmailLinkUtils.getCredential(request);
      EmailAuthCredential emailAuthCredential =
          EmailAuthProvider.createEmailLinkCredential(request.getEmail(), providerId);
      // In an upgrade flow, safeLink and EmailLinkCompleteListener are used; otherwise the code
      // signs in and EmailLinkContinuation then links the request credential.
      if (AuthUtils.canUpgrade(auth, flowParameters)) {
        authUtils.safeLink(emailAuthCredential, credential, flowParameters)
            .addOnCompleteListener(new EmailLinkCompleteListener(this, helper, credential));
      } else {
        auth.signInWithCredential(emailAuthCredential)
            .continueWithTask(new EmailLinkContinuation(this, helper, credential, request))
            .addOnSuccessListener(new ProtocolHandler(this, 1))
            .addOnFailureListener(new SignInFailureListener(this));
      }
    }
  }
}
