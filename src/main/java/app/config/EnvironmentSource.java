/*
 * Resolves a key as an environment variable name, returning null when it is unset.
 */
package app.config;

public final class EnvironmentSource implements ConfigSource {
    @Override
    public final String resolve(String name) {
        String value = System.getenv(name);
        return value != null ? value : null;
    }
}
