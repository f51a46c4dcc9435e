/*
 * Makes a java.lang.reflect proxy for one interface that sends every call to the handler, or
 * returns null for a null handler.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {


    public static <T> T createProxy(Class<T> iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        return iface.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class<?>[]{iface}, handler));
    }
}
