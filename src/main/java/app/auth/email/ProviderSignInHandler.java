/*
 * Auth handler with an email field; the listeners in this package finish it with a credential or
 * an error result.
 */
package app.auth.email;

import android.app.Application;

import handlers.AuthHandler;

public final class ProviderSignInHandler extends AuthHandler {

  public String email;

  public ProviderSignInHandler(Application application) {
    super(application);
  }
}
