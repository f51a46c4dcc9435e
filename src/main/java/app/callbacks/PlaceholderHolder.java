package app.callbacks;

/**
 * Empty placeholder class.
 */
public final class PlaceholderHolder {
}
