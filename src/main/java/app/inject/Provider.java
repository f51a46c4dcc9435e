package app.inject;

/** Base interface for provider classes. */
public interface Provider<T> extends javax.inject.Provider<T> {}
