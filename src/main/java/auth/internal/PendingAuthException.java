/*
 * Auth exception subtype with public, mutable credential and providerId fields that its
 * constructor leaves unset.
 */
package auth.internal;

public final class PendingAuthException extends FirebaseAuthException {
    public Credential credential;

    public String providerId;

    protected PendingAuthException() {
        super(null, null);
    }
}
