/*
 * Exposes the shared NullTripleFunction instance, a three-argument function that always returns
 * null.
 */
package functional;

public final class LambdaConstants {
    public static final NullTripleFunction nullTripleFunction = NullTripleFunction.INSTANCE;
}
