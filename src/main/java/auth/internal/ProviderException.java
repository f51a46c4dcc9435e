/*
 * Declares a provider-related auth exception subtype built with null code and message.
 */
package auth.internal;

public final class ProviderException extends FirebaseAuthException {
    protected ProviderException() {
        super(null, null);
    }
}
