/*
 * Adds setValue to ReadableValue, so one holder can be both read and replaced.
 */
package app.state;

public interface WritableValue<T> extends ReadableValue<T> {
    void setValue(T value);
}
