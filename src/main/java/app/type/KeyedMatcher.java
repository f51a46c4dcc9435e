/*
 * A labelled test that decides whether a given context object matches.
 */
package app.type;

public interface KeyedMatcher<T> {

    String label();

    boolean matches(Object context);
}
