package app.inject;

/**
 * A {@link Provider} implementation that simply returns the given instance.
 */
public final class InstanceFactory<T> implements Lazy<T> {
  /**
   * Returned unchanged on every get(), even when it is null.
   */
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
