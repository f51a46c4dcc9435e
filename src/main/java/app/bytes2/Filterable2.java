/*
 * A cloneable predicate that decides whether it accepts an item.
 */
package app.bytes2;

public interface Filterable2<T>
extends Cloneable {

    boolean accepts(T item);
}
