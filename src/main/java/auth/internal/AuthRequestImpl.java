/*
 * Gives AuthRequest a concrete, final subclass that adds no members of its own.
 */
package auth.internal;

public final class AuthRequestImpl extends AuthRequest {
}
