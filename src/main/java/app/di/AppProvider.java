package app.di;

import androidx.appcompat.widget.k_2;

import app.provider.ValueProvider;
import tuat.kr.sullivan.App;

public final class AppProvider
implements kn.b_2 {
    public final DatabaseModule module;
    public final ValueProvider<App> appProvider;

    public AppProvider(DatabaseModule module, kn.c_2 appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        App app = appProvider.get();
        // Throws NullPointerException if module is null.
        module.getClass();
        k_2.b(app);
        return app;
    }
}
