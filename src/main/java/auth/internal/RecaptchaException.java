/*
 * Declares a Recaptcha-related auth exception subtype built with null code and message.
 */
package auth.internal;

public final class RecaptchaException extends FirebaseAuthException {
    protected RecaptchaException() {
        super(null, null);
    }
}
