/*
 * Declares a network-related auth exception subtype built with null code and message.
 */
package auth.internal;

public final class NetworkException extends FirebaseAuthException {
    protected NetworkException() {
        super(null, null);
    }
}
