/*
 * Holds a possibly absent Size; state 1 marks a size given and 0 marks an empty value.
 */
package sizing;

import android.util.Size;

public final class OptionalSize {
    public static final OptionalSize EMPTY = new OptionalSize();
    public Size size = null;
    public int state = 0;

    public OptionalSize() {
    }

    public OptionalSize(Size size) {
        this.size = size;
        state = 1;
    }
}
