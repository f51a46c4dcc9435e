/*
 * Resolves a key from a caller-supplied map, returning the value's toString text. It returns null
 * when the map itself is null or holds no non-null value for the key.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class MapSource implements ConfigSource {
    public final Map<String, Object> values;

    public MapSource(HashMap<String, Object> map) {
        this.values = map;
    }

    @Override
    public final String resolve(String key) {
        Map<String, Object> map;
        Object obj;
        if ((map = this.values) != null && (obj = map.get(key)) != null) {
            return obj.toString();
        }
        return null;
    }
}
