package app.preferences;

import android.content.Context;

import app.inject.InstanceProvider;
import app.inject.ValueFactory;
import app.providers.ValueProvider;

/**
 * Each get() builds a new AppPreferences from the provided Context. All instances share one file.
 */
public final class AppPreferencesFactory implements ValueFactory {

    public final ValueProvider<Context> contextProvider;

    public AppPreferencesFactory(final InstanceProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        return new AppPreferences(context);
    }
}
