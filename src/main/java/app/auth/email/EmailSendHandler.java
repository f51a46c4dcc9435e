/*
 * Holds a single String value through SingleValueHandler; UserProviderCompleteListener finishes it
 * with the email or an error.
 */
package app.auth.email;

import android.app.Application;

import handlers.SingleValueHandler;

public final class EmailSendHandler extends SingleValueHandler<String> {

  public EmailSendHandler(Application application) {
    super(application);
  }
}
