/*
 * Wraps one boolean, with shared TRUE and FALSE instances. The public constructor allows further
 * instances, and because no equals is defined they compare by identity.
 */
package pdf.cos;

public final class CosBoolean extends CosBase {
    public static final CosBoolean TRUE = new CosBoolean(true);
    public static final CosBoolean FALSE = new CosBoolean(false);

    public final boolean value;

    public CosBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
