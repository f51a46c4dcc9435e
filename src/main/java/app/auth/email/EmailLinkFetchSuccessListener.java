/*
 * Success listener that finishes the ProviderSignInHandler with the email credential given at
 * construction.
 */
package app.auth.email;

import com.google.android.gms.tasks.OnSuccessListener;

import authapi.AuthResult;
import auth.internal.Credential;
import authapi.EmailAuthCredential;

/**
 * Finishes the handler with the stored credential once the sign-in succeeds.
 */
public final class EmailLinkFetchSuccessListener implements OnSuccessListener<AuthResult> {

  public final ProviderSignInHandler handler;
  public final Credential result;

  public EmailLinkFetchSuccessListener(ProviderSignInHandler handler, EmailAuthCredential result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public final void onSuccess(AuthResult result) {
    // The field needs this because the parameter has the same name; the sign-in result passed in
    // is not read.
    handler.finishWithCredential(this.result);
  }
}
