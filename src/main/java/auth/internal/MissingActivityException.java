/*
 * Exception with fixed code ERROR_MISSING_ACTIVITY and a message saying the Recaptcha flow needs
 * an Activity.
 */
package auth.internal;

public final class MissingActivityException extends FirebaseAuthException {
    public MissingActivityException() {
        super(
                "ERROR_MISSING_ACTIVITY",
                "App verification failed - a valid Activity is required to complete the Recaptcha flow"
        );
    }
}
