/*
 * Declares an auth exception subtype whose only constructor passes null code and message up.
 */
package auth.internal;

public final class AccountException extends FirebaseAuthException {
    protected AccountException() {
        super(null, null);
    }
}
