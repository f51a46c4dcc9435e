/*
 * Starts one provider's part of a pending request. It stamps the current wall-clock time for that
 * provider's key into the request's requestTimes map. It then asks the provider for context,
 * passing the manager, the key, the provider's state and the token. The token is the same integer
 * that keys the manager's pending requests, and the task holds no lock while it runs.
 */
package app.context;

import app.identifiers.NamespacedName;
import contextapi.ContextProvider;
import contextapi.ProviderState;

import java.util.Map;

import runtime.Intrinsics;

public final class ProviderEntryTask implements Runnable {
    public final ContextManager.PendingRequest request;
    public final Map.Entry<NamespacedName, ProviderState> entry;
    public final ContextProvider provider;
    public final ContextManager manager;
    public final int token;

    public ProviderEntryTask(ContextManager.PendingRequest pendingRequest, Map.Entry<NamespacedName, ProviderState> entry, ContextProvider contextProvider, ContextManager contextManager, int i) {
        this.request = pendingRequest;
        this.entry = entry;
        this.provider = contextProvider;
        this.manager = contextManager;
        this.token = i;
    }

    @Override
    public final void run() {
        ContextManager.PendingRequest pendingRequest = this.request;
        Map.Entry<NamespacedName, ProviderState> entry = this.entry;
        ContextProvider contextProvider = this.provider;
        ContextManager contextManager = this.manager;
        int i = this.token;
        Intrinsics.checkNotNullParameter(pendingRequest, "$this_apply");
        Intrinsics.checkNotNullParameter(entry, "$it");
        Intrinsics.checkNotNullParameter(contextProvider, "$provider");
        Intrinsics.checkNotNullParameter(contextManager, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        Long valueOf = Long.valueOf(currentTimeMillis);
        // The time is stored before requestContext is called, so the recorded time always comes
        // earlier than anything the provider does in response. A repeated key overwrites the
        // earlier time.
        pendingRequest.requestTimes.put(entry.getKey(), valueOf);
        // The manager is passed in as the first argument, and the token goes with it so the reply
        // can be tied back to the pending request.
        contextProvider.requestContext(contextManager, entry.getKey(), entry.getValue(), i);
    }
}
