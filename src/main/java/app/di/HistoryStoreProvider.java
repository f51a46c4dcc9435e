package app.di;

import androidx.appcompat.widget.k_2;

import app.db.DatabaseAdapter;
import app.provider.ValueProvider;

public final class HistoryStoreProvider
implements kn.b_2 {

    public final DatabaseModule module;
    public final ValueProvider<DatabaseAdapter> historyStoreProvider;

    public HistoryStoreProvider(DatabaseModule module,
                                kn.d_2 historyStoreProvider) {
        this.module = module;
        this.historyStoreProvider = historyStoreProvider;
    }

    @Override
    public Object get() {
        DatabaseAdapter historyStore = historyStoreProvider.get();
        // Throws NullPointerException if module is null. The adapter comes unchanged from the
        // injected provider.
        module.getClass();
        k_2.b(historyStore);
        return historyStore;
    }
}
