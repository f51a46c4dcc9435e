/*
 * Returns true only for a fixed set of non-ASCII Unicode space characters, so an ASCII space, tab
 * or newline returns false.
 */
package pdf.crypt;

public final class PdfWhitespace {
    public static boolean isWhitespace(char cp) {
        return cp == '\u1680'
                || ('\u2000' <= cp && cp <= '\u200B')
                || cp == '\u202F'
                || cp == '\u205F'
                || cp == '\u3000'
                || cp == '\u00A0';
    }
}
