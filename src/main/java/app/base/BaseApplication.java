package app.base;

import android.app.Application;

import app.injector.InjectorMap;
import app.injector.MembersInjector;

/**
 * Builds the application's component when the application starts, and keeps the map of
 * injectors that the activities are injected from.
 */
public abstract class BaseApplication extends Application {

    public InjectorMap<Object> injectorMap;

    public abstract MembersInjector createComponent();

    @Override
    public void onCreate() {
        super.onCreate();
        createComponent().injectMembers(this);
    }
}
