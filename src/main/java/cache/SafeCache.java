/*
 * A ConcurrentHashMap whose contains(Object) checks keys instead of values.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class SafeCache<T> extends ConcurrentHashMap<Object, T> {
	@Override
	public final boolean contains(Object obj) {
		return this.containsKey(obj);
	}
}
