/*
 * Runs when a context becomes available for one token. It logs the token, then takes the matching
 * pending request out of the manager's shared map while holding the manager lock. If the request
 * was still there, it builds the context from that request's name and timestamps and completes the
 * request's callback with it.
 */
package app.context;

import java.util.concurrent.locks.ReentrantLock;

import core.LoggerHolder;
import logging.Logger2;
import runtime.Intrinsics;

public final class ContextAvailableTask implements Runnable {
    public final int token;
    public final ContextManager manager;

    public ContextAvailableTask(int i, ContextManager contextManager) {
        this.token = i;
        this.manager = contextManager;
    }

    @Override
    public final void run() {
        ContextManager.PendingRequest entry;
        int token = this.token;
        ContextManager contextManager = this.manager;
        Intrinsics.checkNotNullParameter(contextManager, "this$0");
        String message = Intrinsics.stringPlus(token, "[setState] onContextAvailable token: ");
        Intrinsics.checkNotNullParameter(message, "msg");
        try {
            Logger2 logger = LoggerHolder.INSTANCE;
            // Logging happens only if a global logger is installed; a logging failure is printed
            // and rethrown, so the pending request is left in place.
            if (logger != null) {
                logger.log("ContextManager", message, null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            throw th;
        }
        ReentrantLock lock = contextManager.lock;
        lock.lock();
        try {
            // The removal runs under the lock, so another task with the same token will get null
            // and do nothing.
            entry = (ContextManager.PendingRequest) contextManager.pendingRequests.remove(Integer.valueOf(token));
        } finally {
            lock.unlock();
        }
        // A null entry means the token was already removed, so there is nothing to complete.
        if (entry != null) {
            String context = contextManager.buildContext(entry.name, entry.timestamps);
            entry.callback.complete(context);
        }
    }
}
