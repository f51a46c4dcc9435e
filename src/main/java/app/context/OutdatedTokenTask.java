/*
 * Handles a token that is treated as outdated. It logs the token, then tries to remove its pending
 * request from the manager's map under the shared lock. Only if the request was still pending does
 * it build a context and report it to the requester with the provider-timeout state. It shares the
 * map and lock with the task that runs when a context becomes available, so for a given token
 * whichever of the two removes the entry first is the one that acts.
 */
package app.context;

import app.identifiers.NamespacedName;
import com.google.gson.internal.ContextRequesterImpl;
import contextapi.ContextRequester;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import core.LoggerHolder;
import logging.Logger2;
import runtime.Intrinsics;

public final class OutdatedTokenTask implements Runnable {
    public final int token;
    public final ContextManager manager;
    public final ContextRequester requester;
    public final NamespacedName name;
    /**
     * These timestamps are captured when the task is created; the timeout context is built from
     * them and from this task's own name, not from the fields of the removed request.
     */
    public final HashMap<NamespacedName, Long> timestamps;

    public OutdatedTokenTask(int i, ContextManager contextManager, ContextRequesterImpl contextRequester, NamespacedName namespacedName, HashMap<NamespacedName, Long> hashMap) {
        this.token = i;
        this.manager = contextManager;
        this.requester = contextRequester;
        this.name = namespacedName;
        this.timestamps = hashMap;
    }

    @Override
    public final void run() {
        NamespacedName namespacedName = this.name;
        HashMap<NamespacedName, Long> hashMap = this.timestamps;
        ContextManager contextManager = this.manager;
        Intrinsics.checkNotNullParameter(contextManager, "this$0");
        ContextRequester contextRequester = this.requester;
        Intrinsics.checkNotNullParameter(contextRequester, "$contextRequester");
        int token = this.token;
        String message = Intrinsics.stringPlus(token, "[getContext] outdated token: ");
        Intrinsics.checkNotNullParameter(message, "msg");
        try {
            Logger2 logger = LoggerHolder.INSTANCE;
            if (logger != null) {
                logger.log("ContextManager", message, null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            throw th;
        }
        ReentrantLock lock = contextManager.lock;
        lock.lock();
        ContextManager.PendingRequest pendingRequest;
        try {
            // Removing under the lock makes the timeout path and the available path exclude each
            // other for the same token.
            pendingRequest = (ContextManager.PendingRequest) contextManager.pendingRequests.remove(Integer.valueOf(token));
        } finally {
            lock.unlock();
        }
        // If the entry is already gone, the request finished or was handled elsewhere, so the
        // requester gets no timeout state.
        if (pendingRequest != null) {
            ContextRequester.RequesterState requesterState = ContextRequester.RequesterState.STATE_PROVIDER_TIMEOUT;
            // The lock is taken again only while building the context, and it is released before
            // setState, so the requester's callback never runs while the lock is held.
            lock.lock();
            String context;
            try {
                context = contextManager.buildContext(namespacedName, hashMap);
            } finally {
                lock.unlock();
            }
            contextRequester.setState(requesterState, context);
        }
    }
}
