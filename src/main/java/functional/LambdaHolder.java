/*
 * Holds an owner and an onResume function as a Callback. The only constructor sets onCancel to
 * null, so it is always null.
 */
package functional;

import app.rx.EmptyResult;

import functions.Mapper;
import functions.TripleFunction;

import owners.ClauseOwner;

public final class LambdaHolder implements Callback {
    public final TripleFunction<Object, Controller<?>, Object, EmptyResult> onResume;

    public final TripleFunction<Controller<?>, Object, Object, Mapper<Throwable, EmptyResult>> onCancel;

    public final Object owner;

    /**
     * The raw TripleFunction is assigned to a typed field without a check, so a wrong type
     * argument shows up only when the function is called.
     */
    public LambdaHolder(ClauseOwner owner, TripleFunction onResume) {
        this.owner = owner;
        this.onResume = onResume;
        this.onCancel = null;
        NullTripleFunction nullFunction = LambdaConstants.nullTripleFunction;
    }
}
