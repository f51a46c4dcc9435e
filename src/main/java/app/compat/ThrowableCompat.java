/*
 * Adds a suppressed exception to a cause by calling Throwable.addSuppressed through reflection
 * instead of a direct call. A nested holder looks the method up once, when the holder class is
 * first initialized, and keeps it in a static field. If no match is found the field stays null and
 * addSuppressed does nothing.
 */
package app.compat;

import java.lang.reflect.Method;

import runtime.Intrinsics;

public class ThrowableCompat {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field triggers the holder's one-time lookup on first access.
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // Any throwable from the null checks or the invocation, including checked
                // reflection exceptions, is rethrown as-is through sneakyThrow instead of being
                // wrapped.
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its own type; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {

            // getMethods lists public methods, including inherited ones; the first entry named
            // addSuppressed with exactly one Throwable parameter is chosen.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method method;
            boolean matches;
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // Reaching the end without a match leaves the method null.
                    method = null;
                    break;
                }
                Method method2 = methods[i];
                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    matches = false;
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        matches = true;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    method = method2;
                    break;
                }
                i++;
            }
            addSuppressedMethod = method;

            // Looks up getSuppressed; the result is not kept.
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                    break;
                } else {
                    i2++;
                }
            }

        }

    }

}
