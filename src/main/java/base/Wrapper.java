/*
 * Declares an empty abstract generic base type with no members of its own.
 */
package base;

public abstract class Wrapper<S> {
}
