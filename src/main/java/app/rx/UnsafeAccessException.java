/*
 * An unchecked exception with no fields and only the default constructor.
 */
package app.rx;

public final class UnsafeAccessException extends RuntimeException {
}
