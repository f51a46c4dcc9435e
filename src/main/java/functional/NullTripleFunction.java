/*
 * A three-argument function that ignores its inputs and returns null. A single shared INSTANCE is
 * provided.
 */
package functional;

import functions.TripleFunction;

import runtime.Lambda;

public final class NullTripleFunction extends Lambda implements TripleFunction<Integer, Object, Object, Object> {
    public static final NullTripleFunction INSTANCE = new NullTripleFunction();

    public NullTripleFunction() {
        // Passes 3 to Lambda to match the three parameters of invoke.
        super(3);
    }

    @Override
    public final Object invoke(Integer num, Object obj, Object obj2) {
        return null;
    }
}
