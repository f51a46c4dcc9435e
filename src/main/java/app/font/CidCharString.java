/*
 * Charstring glyph for a CID-keyed font whose name is its code written as four lowercase hex
 * digits. For example, code 65 becomes "0041" and code 300 becomes "012c".
 */
package app.font;

import java.util.List;
import java.util.Locale;

public final class CidCharString extends CharStringGlyph {

    public CidCharString(
            CffCidFont.CidCharStringProvider charStringProvider,
            String fontName,
            int code,
            int cid,
            List charStringCommands,
            int defaultWidthX,
            int nominalWidthX) {
        super(
                charStringProvider,
                fontName,
                String.format(Locale.US, "%04x", Integer.valueOf(code)),
                charStringCommands,
                defaultWidthX,
                nominalWidthX);
    }
}
