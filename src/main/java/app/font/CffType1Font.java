/*
 * Type 1-equivalent CFF font. Glyph names resolve through the charset to a glyph id and then to a
 * code, and buildGlyph parses the charstring for that key into a cached CharStringGlyph. Widths
 * and the CharStringProvider loader both go through this path. Parsing uses the global
 * subroutines, the private dictionary's Subrs, and width defaults taken from either dictionary.
 */
package app.font;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import am.FontFile;
import dm.GlyphLoader;
import wl.TypeFont;

public final class CffType1Font extends CffFontBase implements TypeFont {

    public final LinkedHashMap privateDict = new LinkedHashMap();
    public FontFileBase fontFile;

    /**
     * Keyed by the integer passed to buildGlyph, so each key is parsed only until its glyph is
     * cached.
     */
    public final ConcurrentHashMap glyphCache = new ConcurrentHashMap<>();

    public final CharStringProvider charStringProvider = new CharStringProvider();

    @Override
    public final List<Number> getFontMatrix() {
        return (List) topDict.get("FontMatrix");
    }

    @Override
    public final boolean hasGlyph(String name) {
        // An unknown name maps to gid 0, and an unmapped gid yields code 0, so a zero code counts
        // as absent.
        return charset.codeForGid(charset.gidForName(name)) != 0;
    }

    @Override
    public final float getWidth(String name) throws IOException {
        int gid = charset.gidForName(name);
        // Passes the charset code for the gid, not the gid itself, to buildGlyph, which is the
        // same key the loader uses.
        return buildGlyph(charset.codeForGid(gid), name).getWidth();
    }

    @Override
    public final FontFile getFontFile() throws IOException {
        return fontFile;
    }

    public final CharStringGlyph buildGlyph(int gid, String glyphName) throws IOException {

        ConcurrentHashMap cacheMap = glyphCache;
        CharStringGlyph g = (CharStringGlyph) cacheMap.get(gid);
        if (g == null) {
            byte[][] allCharStrings = this.charStrings;
            byte[] charstring = null;
            // An index at or past the end, or a null slot, falls back to charstring 0. For
            // example, key 5 with three charstrings parses charStrings[0].
            if (gid < allCharStrings.length) {
                charstring = allCharStrings[gid];
            }

            if (charstring == null) {
                charstring = allCharStrings[0];
            }
            byte[] charString0 = charstring;

            // Width values come from the top dict first, then the private dict
            Number defaultWidthX =
                    (Number)
                            (topDict.get("defaultWidthX") != null
                                    ? topDict.get("defaultWidthX")
                                    : privateDict.get("defaultWidthX"));
            Number nominalWidthX =
                    (Number)
                            (topDict.get("nominalWidthX") != null
                                    ? topDict.get("nominalWidthX")
                                    : privateDict.get("nominalWidthX"));

            // Defaults apply only when neither dictionary has the key: 1000 for defaultWidthX and
            // 0 for nominalWidthX.
            g =
                    new CharStringGlyph(
                            charStringProvider,
                            fontName,
                            glyphName,
                            new CharStringParser()
                                    .parse(charString0, globalSubrs, (byte[][]) privateDict.get("Subrs"), true),
                            defaultWidthX == null ? 1000 : defaultWidthX.intValue(),
                            nominalWidthX == null ? 0 : nominalWidthX.intValue());

            // Cached under the requested key even when charstring 0 was used instead.
            cacheMap.put(gid, g);

        }

        return g;
    }

    public final class CharStringProvider implements GlyphLoader {

        @Override
        public final GlyphPath loadGlyph(String glyphName) throws IOException {
            // Resolves the name the same way getWidth does, so loader and width lookups share
            // cache entries.
            CffType1Font font = CffType1Font.this;
            return font.buildGlyph(font.charset.codeForGid(charset.gidForName(glyphName)), glyphName);
        }
    }
}
