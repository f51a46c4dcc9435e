/*
 * Runnable that cancels the held task's future and asks for its thread to be interrupted if it is
 * running.
 */
package app.camera;

public final class FutureCanceller implements Runnable {
    public final CancellableTask task;

    public FutureCanceller(CancellableTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.future.cancel(true);
    }
}
