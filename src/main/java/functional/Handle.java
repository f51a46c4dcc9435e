/*
 * A marker interface with type parameter Q and no methods; TripleLambdaHolder implements it.
 */
package functional;

public interface Handle<Q> {
}
