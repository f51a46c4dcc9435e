/*
 * Keeps an ordered list of CosBase values in a raw ArrayList, with accessors that differ in how
 * much they resolve. getItem returns what is stored. getObjectOrNull follows one CosReference to
 * its target and turns CosNull into null, and toFloatArray builds on it. getIntOrDefault reads the
 * stored item without resolving it.
 */
package pdf.cos;

import java.util.ArrayList;
import java.util.Iterator;

public final class CosArray extends CosBase implements Iterable<CosBase> {
    public final ArrayList items = new ArrayList();

    public final CosBase getObjectOrNull(int i) {
        Object item = this.items.get(i);
        if (item instanceof CosReference) {
            item = ((CosReference) item).target;
        }
        return item instanceof CosNull ? null : (CosBase) item;
    }

    public final void add(CosBase obj) {
        items.add(obj);
    }

    @Override
    public final Iterator<CosBase> iterator() {
        return items.iterator();
    }

    /**
     * An index at or past size yields ifUnset, but a negative index passes the check and items.get
     * throws. A stored CosReference also yields ifUnset, even if it points to a number.
     */
    public final int getIntOrDefault(int i, int ifUnset) {
        if (i < size()) {
            Object v = items.get(i);
            if (v instanceof CosNumber) {
                return ((CosNumber) v).intValue();
            }
        }

        return ifUnset;
    }

    public final CosBase getItem(int i) {
        Object v = this.items.get(i);
        return (CosBase) v;
    }

    public final CosBase removeAt(int i) {
        Object v = this.items.remove(i);
        return (CosBase) v;
    }

    public final void setItem(int i, CosBase obj) {
        this.items.set(i, obj);
    }

    public final float[] toFloatArray() {
        int n = size();
        float[] x = new float[n];

        for (int i = 0; i < n; i++) {
            Object obj = getObjectOrNull(i);
            // Example: [CosInteger 5, CosNull] gives {5.0, 0.0}. Anything that is not a number
            // after resolving becomes 0.
            x[i] = (obj instanceof CosNumber) ? ((CosNumber) obj).floatValue() : 0;
        }

        return x;
    }

    public final boolean removeItem(CosBase obj) {
        return items.remove(obj);
    }

    public final int size() {
        return items.size();
    }

    @Override
    public final String toString() {
        return "COSArray{" + items + "}";
    }
}
