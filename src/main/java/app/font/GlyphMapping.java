/*
 * Glyph lookup tables for a CFF charset, fixed at construction to either CID mode or Type
 * 1-equivalent mode. Every method checks the mode and throws IllegalStateException when called in
 * the other one. The put methods fill the maps, and a later put for the same key overwrites the
 * earlier one. Each lookup returns 0 for an absent key.
 */
package app.font;

import java.util.HashMap;

public abstract class GlyphMapping {

    public final HashMap codeByGid = new HashMap<>(250);
    public final HashMap gidByCode = new HashMap<>(250);

    public final HashMap gidByName = new HashMap<>(250);
    public final HashMap gidByCid = new HashMap();

    public final HashMap nameByCode = new HashMap<>(250);

    public final boolean cidFont;

    public GlyphMapping(boolean cidFont) {
        this.cidFont = cidFont;
    }

    public final void putCidMapping(int cid, int gid) {
        if (!cidFont) {
            throw new IllegalStateException("Not a CIDFont");
        }
        codeByGid.put(gid, cid);
        gidByCid.put(cid, gid);
    }

    /**
     * For example, putType1Mapping(65, 3, "A") makes gidForName("A") return 3 and codeForGid(3)
     * return 65, while gidForName("B") returns 0.
     */
    public final void putType1Mapping(int code, int gid, String glyphName) {
        if (cidFont) {
            throw new IllegalStateException("Not a Type 1-equivalent font");
        }
        codeByGid.put(gid, code);
        gidByCode.put(code, gid);
        gidByName.put(glyphName, gid);
        nameByCode.put(code, glyphName);
    }

    public int codeForCid(int cid) {
        if (!cidFont) {
            throw new IllegalStateException("Not a CIDFont");
        }
        // Looks the cid up as a key in codeByGid and returns 0 when it is absent. Unlike the other
        // lookups, this method is not final.
        Integer i = (Integer) codeByGid.get(cid);
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }

    public final int codeForGid(int gid) {
        if (cidFont) {
            throw new IllegalStateException("Not a Type 1-equivalent font");
        }
        Integer i = (Integer) codeByGid.get(gid);
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }

    public final int gidForName(String name) {
        if (cidFont) {
            throw new IllegalStateException("Not a Type 1-equivalent font");
        }
        Integer i = (Integer) gidByName.get(name);
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }

    public final int gidForCode(int code) {
        if (cidFont) {
            throw new IllegalStateException("Not a Type 1-equivalent font");
        }
        Integer i = (Integer) gidByCode.get(code);
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }
}
