package app.injector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The injectors of a component, keyed by the class they inject (dagger-android's
 * DispatchingAndroidInjector).
 */
public final class InjectorMap<T> implements MembersInjector<T> {
    public final Map<Class<?>, Provider<Object>> injectorsByClass;
    public final Map<String, Provider<Object>> injectorsByName;

    public InjectorMap(Map<Class<?>, ? extends Provider<Object>> injectorsByClass,
                       Map<String, ? extends Provider<Object>> injectorsByName) {
        this.injectorsByClass = (Map<Class<?>, Provider<Object>>) injectorsByClass;
        this.injectorsByName = (Map<String, Provider<Object>>) injectorsByName;
    }

    /**
     * Builds the injector bound to the instance's class and injects the instance with it.
     */
    @Override
    public void injectMembers(T instance) {
        Provider<Object> factoryProvider = injectorsByClass.get(instance.getClass());
        if (factoryProvider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        SubcomponentBuilder<T> factory = (SubcomponentBuilder<T>) factoryProvider.get();
        factory.create(instance).injectMembers(instance);
    }
}
