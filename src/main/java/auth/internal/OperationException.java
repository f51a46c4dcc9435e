/*
 * Declares an operation-related auth exception subtype built with null code and message.
 */
package auth.internal;

public final class OperationException extends FirebaseAuthException {
    protected OperationException() {
        super(null, null);
    }
}
