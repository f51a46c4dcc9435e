package app.injector;

/**
 * Writes the injected members of one instance (dagger-android's AndroidInjector).
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
