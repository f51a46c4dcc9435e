/*
 * Resolves a key as a Java system property name, returning null when it is not set.
 */
package app.config;

public final class SystemPropertySource implements ConfigSource {
    @Override
    public final String resolve(String name) {
        String property = System.getProperty(name);
        return property != null ? property : null;
    }
}
