/*
 * Orders two Comparable values in descending order by asking the second argument to compare itself
 * to the first. It is a stateless singleton paired with NaturalOrderComparator: each one's
 * reversed returns the other's INSTANCE. The chaining methods delegate to the standard Comparator
 * defaults.
 */
package comparator;

import java.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator {

    /**
     * Single stateless instance, also returned by NaturalOrderComparator.reversed.
     */
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-Comparable argument fails this cast with ClassCastException.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.e(comparable, "a");
        Intrinsics.e(comparable2, "b");
        // Swapping the operands inverts the order: for Integers 3 and 5, 5.compareTo(3) is
        // positive, so 5 sorts ahead of 3.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator reversed() {
        // Reversing a reverse order gives back the natural-order singleton instead of wrapping
        // this object.
        return NaturalOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The thenComparing variants all delegate to the default implementations in java.util
        // Comparator$_CC.
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
