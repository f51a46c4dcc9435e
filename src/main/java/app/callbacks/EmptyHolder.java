/*
 * Holds one static method that does nothing when it is called.
 */
package app.callbacks;

public final class EmptyHolder {
    public static void noop() {
    }
}
