/*
 * Returns the AppPreferences made by the injected AppPreferencesFactory as the tag store. The
 * factory is used as a javax Provider, the module is only null-checked, and a null result throws.
 */
package app.di;

import dagger.internal.Preconditions;

import app.preferences.AppPreferences;
import app.preferences.AppPreferencesFactory;

public final class TagStoreProvider
implements app.inject.Lazy {

    public final DatabaseModule module;
    public final javax.inject.Provider<AppPreferences> tagStoreProvider;

    public TagStoreProvider(DatabaseModule module, AppPreferencesFactory tagStoreProvider) {
        this.module = module;
        this.tagStoreProvider = tagStoreProvider;
    }

    @Override
    public Object get() {
        AppPreferences tagStore = tagStoreProvider.get();
        module.getClass();
        Preconditions.checkNotNullFromProvides(tagStore);
        return tagStore;
    }
}
