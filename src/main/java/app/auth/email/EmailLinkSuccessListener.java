/*
 * Success listener for the no-request branch of signInWithEmailLink. It clears stored data and
 * builds a provider response from the signed-in user's email, display name and photo URL. That
 * response is wrapped in an AuthUser and handed, with the raw result, to handler.handleSuccess.
 */
package app.auth.email;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import authapi.AuthResult;
import authdata.ProviderInfo;
import authdata.SignedInUser;
import authmodel.ProviderResponse;
import authui.AuthUser;
import authutil.AuthHelper;

/** Handle the success case for an email link sign in. */
public final class EmailLinkSuccessListener implements OnSuccessListener<AuthResult> {

  public final EmailLinkSignInHandler handler;
  public final AuthHelper helper;

  public EmailLinkSuccessListener(EmailLinkSignInHandler handler, AuthHelper helper) {
    this.handler = handler;
    this.helper = helper;
  }

  @Override
  public final void onSuccess(AuthResult result) {
    Application application = handler.getApplication();
    // Cleared before the user is read, so the data is gone even if a later step throws.
    AuthHelper.clearAllData(application);

    SignedInUser signedInUser = result.getUser();
    ProviderInfo providerInfo = signedInUser.providerInfo;
    String email = providerInfo.email;
    String displayName = providerInfo.displayName;
    Uri photoUrl = signedInUser.getPhotoUrl();

    ProviderResponse response =
        new ProviderResponse(
            "emailLink",
            email,
            null,
            displayName,
            photoUrl);

    AuthUser user = new AuthUser.Builder(response)
            .build();
    handler.handleSuccess(user, result);
  }
}
