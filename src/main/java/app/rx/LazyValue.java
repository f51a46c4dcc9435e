/*
 * Computes a value on the first getValue call by running the initializer, then caches it. The
 * UninitializedValue marker, not null, means "not yet computed", so a computed null is cached too
 * and never recomputed.
 */
package app.rx;

import eb.UninitializedValue;
import lo.Initializer;
import mo.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    public Initializer<? extends T> initializer;
    public Object _value;

    public LazyValue(Initializer<? extends T> initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue() {
        if (this._value == UninitializedValue.INSTANCE) {
            Initializer<? extends T> currentInitializer = this.initializer;
            Intrinsics.checkNotNull(currentInitializer);
            this._value = currentInitializer.invoke();
            // Dropping the initializer releases whatever it captured, and the marker check keeps
            // it from being called again.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public final String toString() {
        // Printing never triggers computation, because the marker is checked first.
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
