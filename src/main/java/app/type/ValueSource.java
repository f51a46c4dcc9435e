/*
 * Marks a Source of V as a value source without adding methods.
 */
package app.type;

public interface ValueSource<V> extends Source<V> {

}
