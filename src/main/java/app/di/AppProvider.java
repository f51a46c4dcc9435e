/*
 * Hands out the App instance from the injected factory. The module is touched only as a null
 * check, and a null App is rejected rather than returned.
 */
package app.di;

import dagger.internal.Preconditions;

import tuat.kr.sullivan.App;

public final class AppProvider
implements app.inject.Lazy {
    public final DatabaseModule module;
    public final javax.inject.Provider<App> appProvider;

    public AppProvider(DatabaseModule module, app.inject.InstanceFactory appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        App app = appProvider.get();
        module.getClass();
        Preconditions.checkNotNullFromProvides(app);
        return app;
    }
}
