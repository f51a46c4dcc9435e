/*
 * Wraps a ConflatedState so holders can read its value but have no setter to call.
 */
package app.state;

public final class ReadOnlyValue<T> implements ReadableValue<T> {
    public final ReadableValue<T> delegate;

    public ReadOnlyValue(ConflatedState state) {
        this.delegate = state;
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
