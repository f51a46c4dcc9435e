/*
 * Common base for CFF font programs. It holds the top dictionary, font name, glyph mapping,
 * charstrings and global subroutines that subclasses read when they build glyphs.
 */
package app.font;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import em.BoundingBox;
import wl.FontProgram;

public abstract class CffFontBase implements FontProgram {

    /**
     * Keys keep insertion order, and toString shows them in that order.
     */
    public final LinkedHashMap topDict = new LinkedHashMap();

    public String fontName;
    public GlyphMapping charset;
    public byte[][] charStrings;
    public byte[][] globalSubrs;

    public final void putTopDictEntry(Object value, String key) {
        // Null values are skipped, so a lookup of a key that was never set returns null.
        if (value != null) {
            topDict.put(key, value);
        }
    }

    @Override
    public final BoundingBox getFontBBox() {
        // Expects a List stored under FontBBox; when the entry is absent, BoundingBox receives
        // null.
        List numbers = (List) topDict.get("FontBBox");
        return new BoundingBox(numbers);
    }

    public final String getName() {
        return fontName;
    }

    public final String toString() {
        String name = fontName;
        // deepToString prints each charstring's bytes rather than array identities.
        String b = Arrays.deepToString(charStrings);
        return getClass().getSimpleName()
                + "[name="
                + name
                + ", topDict="
                + topDict
                + ", charset="
                + charset
                + ", charStrings="
                + b
                + "]";
    }
}
