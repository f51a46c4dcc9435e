/*
 * Wraps a long, sharing instances for -100 to 256 in a CACHE that valueOf fills on demand. equals
 * and hashCode use only value, so cached and uncached instances of the same number are equal.
 */
package pdf.cos;

public final class CosInteger extends CosNumber {
    private static final int CACHE_LOW = -100;
    private static final int CACHE_HIGH = 256;
    // Shared instances for values from CACHE_LOW to CACHE_HIGH
    public static final CosInteger[] CACHE = new CosInteger[CACHE_HIGH - CACHE_LOW + 1];

    /**
     * CACHE is declared above this field, so the array already exists when valueOf runs during
     * class initialization. If the declaration moved below, this lookup would fail.
     */
    public static final CosInteger ZERO = valueOf(0);

    static {
        valueOf(1);
        valueOf(2);
    }

    public static final CosInteger THREE = valueOf(3);
    /**
     * Built directly rather than through valueOf, so it is not cached and is marked not direct.
     */
    public static final CosInteger MAX_VALUE = new CosInteger(Long.MAX_VALUE, false);
    public static final CosInteger MIN_VALUE = new CosInteger(Long.MIN_VALUE, false);

    public final long value;
    public final boolean isDirect;

    public CosInteger(long value, boolean isDirect) {
        this.value = value;
        this.isDirect = isDirect;
    }

    public static CosInteger valueOf(long value) {
        if (CACHE_LOW <= value && value <= CACHE_HIGH) {
            // Example: -100 maps to index 0 and 256 to index 356, the last of the 357 slots. 257
            // falls through and gets a new object on each call.
            int i = (int) value - CACHE_LOW;
            if (CACHE[i] == null) {
                CACHE[i] = new CosInteger(value, true);
            }
            return CACHE[i];
        }

        return new CosInteger(value, true);
    }

    @Override
    public final int intValue() {
        return (int) value;
    }

    @Override
    public final long longValue() {
        return value;
    }

    @Override
    public final float floatValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CosInteger)) {
            return false;
        }

        CosInteger that = (CosInteger) o;
        return that.value == this.value;
    }

    @Override
    public final int hashCode() {
        return (int) (value ^ value >> 32);
    }

    @Override
    public final String toString() {
        return "COSInt{" + value + "}";
    }
}
