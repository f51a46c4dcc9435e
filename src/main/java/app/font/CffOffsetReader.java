/*
 * Reads a CFF offset-size byte and rejects any value outside 1 to 4 with an IOException.
 */
package app.font;

import java.io.IOException;

public final class CffOffsetReader extends DataReader {

    public final int readOffSize() throws IOException {

        int offSize = readUnsignedByte();
        if (offSize < 1 || offSize > 4) {
            // The reported position is one less than the current position, which points at the
            // byte just consumed.
            throw new IOException(
                    "Illegal (< 1 or > 4) offSize value "
                            + offSize
                            + " in CFF font at position "
                            + (position - 1));
        }
        return offSize;
    }

    protected CffOffsetReader() {
        super(null);
    }
}
