/*
 * Holds one current value, which is read through the atomic updater and replaced under the
 * object's lock. A null value is stored as a sentinel and mapped back to null on read, so the
 * stored state is never null. Setting a value equal to the current one changes nothing. Each real
 * change moves version, and the setter that started a round keeps looping until no later setter
 * has moved it, then finishes on an even number.
 */
package app.state;

import ap.Sentinel;
import eb.MyPageModule;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import mo.Intrinsics;

import base.FlowBase;

public final class ConflatedState<T> extends FlowBase<Object> implements WritableValue<T> {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ConflatedState.class, Object.class, "_state");
    public int version;
    private volatile Object _state;

    public ConflatedState(Object obj) {
        this._state = obj;
    }

    @Override
    public final T getValue() {
        // null values are stored as a sentinel
        Sentinel nullValue = MyPageModule.NULL_VALUE;
        Object state = stateUpdater.get(this);
        return state == nullValue ? null : (T) state;
    }

    @Override
    public final void setValue(T value) {
        Object newState = value;
        if (newState == null) {
            newState = MyPageModule.NULL_VALUE;
        }
        int sequence;
        synchronized (this) {
            // Equality here means equals, so replacing the value with an equal but different
            // object is ignored.
            if (!Intrinsics.areEqual(stateUpdater.get(this), newState)) {
                stateUpdater.set(this, newState);
                int currentVersion = this.version;
                // an odd version marks an update in progress; other setters only bump it by two
                if ((currentVersion & 1) == 0) {
                    sequence = currentVersion + 1;
                    this.version = sequence;
                } else {
                    this.version = currentVersion + 2;
                    return;
                }
            } else {
                return;
            }
        }
        int expected = sequence;
        // For example, setter A takes version 4 to 5, then setter B changes the value and makes it
        // 7. A reads 7 instead of 5, adopts 7, reads 7 again and sets 8.
        while (true) {
            synchronized (this) {
                int current = this.version;
                if (current == expected) {
                    this.version = current + 1;
                    return;
                }
                expected = current;
            }
        }
    }
}
