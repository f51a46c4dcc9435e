package app.injector;

/**
 * Writes the injected members of one instance (dagger-android's AndroidInjector).
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);

    /**
     * Builds the injector of one instance (dagger-android's AndroidInjector.Factory).
     */
    interface SubcomponentBuilder<T> {
        MembersInjector<T> create(T instance);
    }
}
