/*
 * Declares a credential-related auth exception subtype built with a null code and null message.
 */
package auth.internal;

public final class CredentialException extends FirebaseAuthException {
    protected CredentialException() {
        super(null, null);
    }
}
