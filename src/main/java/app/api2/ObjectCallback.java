/*
 * Receives a single untyped result with a success flag, plus MessageView messages.
 */
package app.api2;

public interface ObjectCallback<T>
        extends MessageView {
    void showResult(Object result, boolean success);
}
