/*
 * Looks up a named setting in three places in order: security properties, then a per-thread map
 * held in threadProperties, then system properties. Both global lookups run inside a privileged
 * block. getBooleanProperty builds on that lookup and accepts only the word true, in any letter
 * case.
 */
package app.bytes2;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Security;
import java.util.Map;

public final class SystemProperties {

    public static final ThreadLocal threadProperties
            = new ThreadLocal();

    public static String getProperty(final String p_name) {
        String value = (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return Security.getProperty(p_name);
            }
        });
        if (value != null) {
            return value;
        }

        // The per-thread map is optional; when it is unset or lacks the name, the lookup falls
        // through to system properties.
        Map<?,?> localProperties = (Map) threadProperties.get();
        if (localProperties != null) {
            String s = (String) localProperties.get(p_name);
            if (s != null) {
                return s;
            }
        }
        value = (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return System.getProperty(p_name);
            }
        });
        return value;
    }

    public static boolean getBooleanProperty(String p_name) {
        boolean value = false;
        try {
            String s = getProperty(p_name);
            // Only exactly four letters spelling true pass, ignoring case, so "TRUE" and "tRuE"
            // give true while " true" or "yes" give false; a denied lookup also gives false.
            if (s != null && s.length() == 4 && (s.charAt(0) == 't' || s.charAt(0) == 'T') && (s.charAt(1) == 'r' || s.charAt(1) == 'R') && (s.charAt(2) == 'u' || s.charAt(2) == 'U')) {
                if (s.charAt(3) == 'e' || s.charAt(3) == 'E') {
                    return true;
                }
            }
        } catch (AccessControlException AccessControlException) {
            return value;
        }
        return value;
    }
}
