package app.di;

import androidx.appcompat.widget.k_2;

import app.provider.ValueProvider;
import app.settings.SettingsStore;

public final class SettingsStoreProvider
implements kn.b_2 {
    public final DatabaseModule module;
    public final ValueProvider<SettingsStore> settingsStoreProvider;

    public SettingsStoreProvider(DatabaseModule module, kn.d_2 settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object get() {
        SettingsStore settingsStore = settingsStoreProvider.get();
        // Throws NullPointerException if module is null. The store itself comes unchanged from the
        // injected provider.
        module.getClass();
        k_2.b(settingsStore);
        return settingsStore;
    }
}
