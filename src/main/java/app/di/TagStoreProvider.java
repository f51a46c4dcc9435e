package app.di;

import androidx.appcompat.widget.k_2;

import app.preferences.AppPreferences;
import app.preferences.AppPreferencesFactory;
import app.provider.ValueProvider;

public final class TagStoreProvider
implements kn.b_2 {

    public final DatabaseModule module;
    public final ValueProvider<AppPreferences> tagStoreProvider;

    public TagStoreProvider(DatabaseModule module, AppPreferencesFactory tagStoreProvider) {
        this.module = module;
        this.tagStoreProvider = tagStoreProvider;
    }

    @Override
    public Object get() {
        AppPreferences tagStore = tagStoreProvider.get();
        // Throws NullPointerException if module is null. The preferences come unchanged from the
        // factory.
        module.getClass();
        k_2.b(tagStore);
        return tagStore;
    }
}
