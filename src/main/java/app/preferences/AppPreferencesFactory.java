/*
 * Builds a new AppPreferences on every get() call, fetching the Context from the injected provider
 * each time; no instance is kept here.
 */
package app.preferences;

import android.content.Context;

import app.inject.Lazy;

public final class AppPreferencesFactory implements Lazy {

    public final javax.inject.Provider<Context> contextProvider;

    public AppPreferencesFactory(final javax.inject.Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        return new AppPreferences(context);
    }
}
