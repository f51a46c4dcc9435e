package textclassifier.core;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A {@link Runnable} which unlocks a given lock. */
public final class UnlockRunnable implements Runnable {
    public final Lock lock;

    public UnlockRunnable(ReentrantLock reentrantLock) {
        this.lock = reentrantLock;
    }

    @Override
    public final void run() {
        // Must run on the thread holding the lock. Otherwise ReentrantLock throws
        // IllegalMonitorStateException.
        lock.unlock();
    }
}
