/*
 * Holds a single String value through SingleValueHandler and adds no behaviour of its own.
 */
package app.auth.email;

import android.app.Application;

import handlers.SingleValueHandler;

public final class EmailLinkHandler extends SingleValueHandler<String> {

  public EmailLinkHandler(Application application) {
    super(application);
  }
}
