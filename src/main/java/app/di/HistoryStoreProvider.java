/*
 * Passes through the DatabaseAdapter from the injected provider as the history store. The module
 * is only null-checked via getClass(), and a null adapter makes Preconditions throw instead of
 * being returned.
 */
package app.di;

import dagger.internal.Preconditions;

import app.db.DatabaseAdapter;

public final class HistoryStoreProvider
implements app.inject.Lazy {

    public final DatabaseModule module;
    public final javax.inject.Provider<DatabaseAdapter> historyStoreProvider;

    public HistoryStoreProvider(DatabaseModule module,
                                javax.inject.Provider historyStoreProvider) {
        this.module = module;
        this.historyStoreProvider = historyStoreProvider;
    }

    @Override
    public Object get() {
        DatabaseAdapter historyStore = historyStoreProvider.get();
        module.getClass();
        Preconditions.checkNotNullFromProvides(historyStore);
        return historyStore;
    }
}
