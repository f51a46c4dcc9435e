/*
 * Marker subtype of Provider that adds no methods of its own.
 */
package app.inject;

public interface Lazy<T> extends Provider<T> {}
