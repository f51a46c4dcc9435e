package app.inject;

import supplier.ValueProvider;

/** Base interface for provider classes. */
public interface Provider<T> extends ValueProvider<T> {}
