package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzast;
import com.google.android.gms.internal.mlkit_entity_extraction.zzatf;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A gate backed by a lock.
 *
 * close() marks the gate available again. enter() takes the lock, reports whether the gate was
 * available and marks it unavailable.
 */
public final class LockGate implements DataReader {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean available = true;

    public static LockGate create() {
        return new LockGate();
    }

    @Override
    public zzatf prepare(Executor executor) {
        // Nothing is prepared; this returns zzast.zzj().
        return zzast.zzj();
    }

    @Override
    public void close() {
        lock.lock();
        try {
            available = true;
        } finally {
            lock.unlock();
        }
    }

    /** Takes the lock and passes a runnable that unlocks it to the returned pass. */
    @Override
    public GatePass enter() {
        // The lock stays held after return. It is released only when the pass runs its
        // UnlockRunnable on this thread, and close() blocks until then.
        lock.lock();
        final boolean wasAvailable = available;
        final ReentrantLock l = lock;
        Objects.requireNonNull(l);
        GlyphPath result = new GlyphPath(wasAvailable, null, new UnlockRunnable(lock));
        // Cleared while still holding the lock, so a later enter() reports false until close().
        available = false;
        return result;
    }
}
