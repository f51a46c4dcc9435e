/*
 * The read side of a value holder: getValue returns the current value.
 */
package app.state;

public interface ReadableValue<T> {
    T getValue();
}
