/*
 * Maps T to V, acts as a ValueSource of V, and can be cleared.
 */
package app.type;

import app.function.Mapper;

public interface Sink<T,V> extends ValueSource<V>, Mapper<T,V> {

    void clear();
}
