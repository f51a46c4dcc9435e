/*
 * Abstract FontFile subtype with no members; CffType1Font keeps its font file as one.
 */
package app.font;

import am.FontFile;

public abstract class FontFileBase extends FontFile {
}
