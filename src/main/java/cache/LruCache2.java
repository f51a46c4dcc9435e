/*
 * A LinkedHashMap that drops its eldest entry whenever an insert pushes the size above 50000.
 * Because the default constructor is used, "eldest" means the entry inserted first.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2<T> extends LinkedHashMap<Object, T> {
  public final int maxEntries = 50000;

  @Override
  public final boolean removeEldestEntry(Map.Entry<Object, T> entry) {
      return this.size() > this.maxEntries;
  }
}
