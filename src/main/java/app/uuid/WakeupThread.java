/*
 * Calls work repeatedly on its own thread and pauses between calls until wake sets the shared
 * pending flag under lock and notifies. Before each call, run either clears the flag or waits on
 * the lock.
 */
package app.uuid;

import java.util.concurrent.ExecutionException;

import app.rx.EmptyResult;

public abstract class WakeupThread extends Thread {
    public boolean pending;
    final public Object lock = new Object();

    final public void wake() {
        synchronized (lock) {
            pending = true;
            lock.notifyAll();
            EmptyResult empty = EmptyResult.INSTANCE;
        }
    }

    @Override
    final public void run() {
        try {
            super.run();

            for (;;) {
                synchronized (lock) {
                    if (pending) {
                        pending = false;
                    } else {
                        // If a wake ends this wait, pending stays set, so the next pass clears it
                        // and calls work again.
                        lock.wait();
                    }
                    EmptyResult empty = EmptyResult.INSTANCE;
                }

                work();
            }
        } catch (Throwable thrown) {
            // Any throwable, including InterruptedException from wait, ends the loop and is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    abstract public void work() throws InterruptedException, ExecutionException;

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
