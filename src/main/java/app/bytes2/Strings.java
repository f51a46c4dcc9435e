/*
 * Converts bytes to a string one unsigned byte per char (Latin-1), and raises ASCII lower-case
 * letters to upper case.
 */
package app.bytes2;

import java.security.AccessController;

public final class Strings {

    public static final int FLAG;

    static {
        int flag = 0;
        try {
            String nl = (String) AccessController.doPrivileged(
                    new LineSeparatorAction()
            );
        } catch (Exception e) {
            try {
                String.format("%n");
            } catch (Exception e0) {
            }
        }
        FLAG = flag;
    }

    public static String toLatin1String(byte[] buf) {
        final int L = buf.length;
        final char[] ch = new char[L];
        for (int i = 0, b; i != L; ++i) {
            // Masking with 0xff keeps bytes above 127 positive, e.g. byte -23 becomes char 233
            // rather than a negative value.
            b = buf[i] & 0xff;
            ch[i] = (char) b;
        }
        return new String(ch);
    }

    public static String toUpperAscii(String value) {
        final char[] chars = value.toCharArray();
        boolean changed = false;

        for (int i = 0; i != chars.length; i++) {
            int c = chars[i];
            if ('a' <= c && 'z' >= c) {
                changed = true;
                chars[i] = (char)(c - 'a' + 'A');
            }
        }

        // When the string has no ASCII lower-case letters, the same instance is returned and no
        // new String is built; non-ASCII letters are never changed.
        return changed ? new String(chars) : value;
    }
}
