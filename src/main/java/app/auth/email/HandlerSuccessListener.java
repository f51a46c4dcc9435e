/*
 * One object serves two callbacks through untyped fields. As an auth success listener it casts
 * target to ImageViewModel and storedOcrResult to AuthUser, then calls handleSuccess. As an event
 * observer it notifies the ActionTarget passed to invoke. A field of the wrong type fails with
 * ClassCastException only when its callback runs.
 */
package app.auth.email;

import com.google.android.gms.tasks.OnSuccessListener;

import authapi.AuthResult;
import authui.AuthUser;
import events.EventListeners;
import app.media.ActionTarget;

/**
 * Passes a sign-in result to the handler, and forwards events to an {@link ActionTarget}.
 */
public final class HandlerSuccessListener
    implements OnSuccessListener<AuthResult>, EventListeners.Observer {

  public final Object target;
  public final Object storedOcrResult;

  public HandlerSuccessListener(Object target, Object storedOcrResult) {
    this.target = target;
    this.storedOcrResult = storedOcrResult;
  }

  @Override
  public final void invoke(Object actionTarget) {
    ((ActionTarget) actionTarget).notifyEvent();
  }

  @Override
  public final void onSuccess(AuthResult authResult) {
    ((ImageViewModel) target).handleSuccess((AuthUser) storedOcrResult, authResult);
  }
}
