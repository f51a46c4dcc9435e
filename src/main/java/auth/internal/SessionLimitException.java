/*
 * Session exception subtype adding nothing; its implicit constructor goes through
 * SessionException's.
 */
package auth.internal;

public final class SessionLimitException extends SessionException {}
