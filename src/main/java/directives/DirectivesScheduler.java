/*
 * Owns a single-threaded scheduled executor and at most one pending task for a gateway client and
 * its directive listener. Shutdown takes effect once: the first call cancels the pending task with
 * interruption and stops the executor, and any later call only logs.
 */
package directives;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import connection.GatewayClient;

import logger.Logger2;

import logging.LoggerHolder;

public final class DirectivesScheduler {
    public static final int INITIAL_STATE = 0;

    public final GatewayClient client;
    public final DirectivesListener listener;
    public final AtomicBoolean isShutdown;
    public final ScheduledThreadPoolExecutor executor;
    public ScheduledFuture<?> pendingTask;
    public final AtomicBoolean isRunning;

    public DirectivesScheduler(GatewayClient client, DirectivesListener observer) {
        this.client = client;
        this.listener = observer;
        this.isShutdown = new AtomicBoolean(false);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // Cancelled tasks leave the executor queue at once instead of waiting out their delay.
        executor.setRemoveOnCancelPolicy(true);
        this.executor = executor;
        this.isRunning = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // compareAndSet lets exactly one caller across threads win the transition to shut down;
        // every other caller takes this branch.
        if (!isShutdown.compareAndSet(false, true)) {
            try {
                Logger2 logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.log("DirectivesService", "[shutdown] already shutdown", null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                throw e;
            }
            return;
        }

        ScheduledFuture<?> task = pendingTask;
        if (task != null) {
            task.cancel(true);
        }
        executor.shutdown();
    }

    /**
     * Static helper that receives the scheduler explicitly. It cancels a live pending task with
     * interruption and then clears the reference.
     */
    public static final void cancelTask(DirectivesScheduler $this) {
        ScheduledFuture<?> task = $this.pendingTask;
        if (task != null) {
            // An already-cancelled task is left referenced and untouched, so pendingTask is not
            // cleared in that case.
            if (task.isCancelled()) {
                return;
            }
            task.cancel(true);
            $this.pendingTask = null;
        }
    }

}
