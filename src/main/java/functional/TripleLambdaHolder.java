/*
 * Holds an owner plus onResume and onInvoke functions as a Handle. The only constructor sets
 * onCancel to null, so it is always null.
 */
package functional;

import app.rx.EmptyResult;

import functions.Mapper;
import functions.TripleFunction;

import owners.ClauseOwner;

public final class TripleLambdaHolder<Q> implements Handle<Q> {
    public final TripleFunction<Object, Controller<?>, Object, EmptyResult> onResume;

    public final TripleFunction<Object, Object, Object, Object> onInvoke;

    public final TripleFunction<Controller<?>, Object, Object, Mapper<Throwable, EmptyResult>> onCancel;

    public final Object owner;

    /**
     * The raw TripleFunction parameters go into typed fields without checks, so a wrong type
     * surfaces as a ClassCastException when a function is called.
     */
    public TripleLambdaHolder(ClauseOwner owner, TripleFunction onResume, TripleFunction onInvoke) {
        this.owner = owner;
        this.onResume = onResume;
        this.onInvoke = onInvoke;
        this.onCancel = null;
    }
}
