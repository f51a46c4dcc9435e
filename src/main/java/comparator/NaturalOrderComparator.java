/*
 * Orders any two Comparable values by the first one's own compareTo, as a stateless singleton
 * shared through INSTANCE. Reversing it hands back the ReverseOrderComparator singleton rather
 * than building a wrapper. That class reverses back to this one, so the pair flips between two
 * fixed objects.
 */
package comparator;

import java.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {

    /**
     * The class holds no state, so one object serves every caller, and it is also what
     * ReverseOrderComparator.reversed returns.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must implement Comparable; anything else fails here with
        // ClassCastException before any comparison happens.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.e(comparable, "a");
        Intrinsics.e(comparable2, "b");
        // The sign follows a's compareTo: for Integers 3 and 5 this gives a negative value, so 3
        // sorts first.
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator reversed() {
        // Returns the fixed reverse singleton, so reversed().reversed() is INSTANCE itself and not
        // a nested wrapper.
        return ReverseOrderComparator.INSTANCE;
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
