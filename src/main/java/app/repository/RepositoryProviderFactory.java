package app.repository;

import android.content.Context;

import app.db.DatabaseDao;
import app.inject.Lazy;
import app.preferences.AppPreferences;

/**
 * Each get() builds a new AppConfig over the provided Context, DatabaseDao and AppPreferences.
 * MainComponent wraps it in DoubleCheck.provider, so the app holds one AppConfig.
 */
public final class RepositoryProviderFactory implements Lazy {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DatabaseDao> databaseProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;

    public RepositoryProviderFactory(final javax.inject.Provider contextProvider,
            final javax.inject.Provider databaseProvider, final javax.inject.Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        final DatabaseDao database = this.databaseProvider.get();
        final AppPreferences preferences = this.preferencesProvider.get();
        return new AppConfig(context, database, preferences);
    }
}
