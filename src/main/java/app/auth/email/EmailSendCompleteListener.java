package app.auth.email;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import authmodel.ResultFactory;
import authui.AuthUiException;

/**
 * Finishes the handler with an {@link AuthUiException} whose code tells whether the request
 * succeeded and whether an email was given.
 */
public final class EmailSendCompleteListener implements OnCompleteListener<Void> {

  public final EmailLinkSignInHandler handler;
  public final String email;

  public EmailSendCompleteListener(EmailLinkSignInHandler handler, String email) {
    this.handler = handler;
    this.email = email;
  }

  @Override
  public final void onComplete(Task<Void> task) {
    // Both outcomes finish through forError. Success differs only by the exception code, which
    // also depends on whether an email was given. A null or empty email counts as none.
    handler.finishWithResult(ResultFactory.forError(
        task.isSuccessful()
            ? (!TextUtils.isEmpty(email) ? new AuthUiException(10) : new AuthUiException(9))
            : new AuthUiException(7)));
  }
}
