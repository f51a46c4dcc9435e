/*
 * Returns the AppConfig from the injected provider as the settings store. The module is only
 * null-checked, and a null AppConfig is rejected by Preconditions rather than returned.
 */
package app.di;

import dagger.internal.Preconditions;

import app.repository.AppConfig;

public final class SettingsStoreProvider
implements app.inject.Lazy {
    public final DatabaseModule module;
    public final javax.inject.Provider<AppConfig> settingsStoreProvider;

    public SettingsStoreProvider(DatabaseModule module, javax.inject.Provider settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object get() {
        AppConfig settingsStore = settingsStoreProvider.get();
        module.getClass();
        Preconditions.checkNotNullFromProvides(settingsStore);
        return settingsStore;
    }
}
