/*
 * Combines a Sink and a ValueSource over the same value type V.
 */
package app.type;

public interface ComboSource<T,V>
extends Sink<T,V>, ValueSource<V> {
}
