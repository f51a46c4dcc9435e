/*
 * Resolves a configuration key by asking a stack of sources from the top down and returning the
 * first non-null answer, or null if none has one. The constructor's map is on top, then system
 * properties, then environment variables.
 */
package app.config;

import java.util.HashMap;
import java.util.Stack;

public final class ChainedSource implements ConfigSource {
    public final Stack<ConfigSource> sources;

    public ChainedSource(HashMap<String, Object> map) {
        Stack<ConfigSource> stack = new Stack<>();
        this.sources = stack;
        // Push order sets precedence, so the environment variables pushed first are consulted
        // last.
        stack.push(new EnvironmentSource());
        this.sources.push(new SystemPropertySource());
        this.sources.push(new MapSource(map));
    }

    @Override
    public final String resolve(String key) {
        // the most recently pushed source wins
        for (int size = this.sources.size() - 1; size >= 0; size--) {
            String resolve = ((ConfigSource) this.sources.get(size)).resolve(key);
            if (resolve != null) {
                return resolve;
            }
        }
        return null;
    }
}
