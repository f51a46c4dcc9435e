/*
 * Declares a token-related auth exception subtype built with null code and message.
 */
package auth.internal;

public final class TokenException extends FirebaseAuthException {
    protected TokenException() {
        super(null, null);
    }
}
