/*
 * Supplies the database access object lazily: each get call takes the AppDatabase from the
 * injected provider and wraps it in a new DatabaseAdapter, so separate calls return separate
 * adapters.
 */
package app.db;

import app.inject.Lazy;
import app.inject.Provider;


import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class DatabaseAdapterProvider implements Lazy {
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public DatabaseAdapterProvider(Provider db) {
        this.databaseProvider = db;
    }

    @Override
    public final Object get() {

        final AppDatabase database = this.databaseProvider.get();
        DatabaseAdapter adapter = new DatabaseAdapter(database);
        return adapter;
    }
}
