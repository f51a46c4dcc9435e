/*
 * Non-final session exception, extended by SessionLimitException, built with null code and
 * message.
 */
package auth.internal;

public class SessionException extends FirebaseAuthException {
    protected SessionException() {
        super(null, null);
    }
}
