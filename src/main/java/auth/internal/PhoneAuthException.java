/*
 * Declares a phone-auth exception subtype built with null code and message.
 */
package auth.internal;

public final class PhoneAuthException extends FirebaseAuthException {
    protected PhoneAuthException() {
        super(null, null);
    }
}
