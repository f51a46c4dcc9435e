/*
 * A privileged action that returns the line.separator system property when run.
 */
package app.bytes2;

import java.security.PrivilegedAction;

public final class LineSeparatorAction
implements PrivilegedAction {

    @Override
    public Object run() {
        return System.getProperty("line.separator");
    }
}
