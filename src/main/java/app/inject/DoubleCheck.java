package app.inject;

/**
 * Caches the first value from its delegate and returns it on every later call, using
 * double-checked locking on volatile fields.
 */
public final class DoubleCheck<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> delegate;

  public DoubleCheck(Lazy<T> delegate) {
    this.delegate = delegate;
  }

  public static Provider provider(Lazy delegate) {
    // A delegate that is already a DoubleCheck is returned as is, avoiding a second caching layer.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  @Override
  public T get() {
    // The first read takes no lock. The lock is taken only while still uninitialized.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may have re-entered get() on this thread and stored a value. A different
          // result from that is treated as an error.
          Object currentInstance = instance;
          // == for checking reference equality
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely "
                    + "due to a circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
