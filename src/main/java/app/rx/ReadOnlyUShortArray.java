/*
 * Exposes unsigned short values as a read-only Collection. Every mutating method throws
 * UnsupportedOperationException with one shared message, and membership queries first check
 * whether an argument is a UShortValue. Both toArray overloads delegate to CollectionToArrays.
 */
package app.rx;

import eb.CollectionToArrays;
import mo.Intrinsics;
import no.ReadOnlyCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUShortArray implements Collection, ReadOnlyCollection {

    /**
     * Mutators throw instead of returning false, so a refused change cannot be mistaken for a
     * no-op. The Collection contract permits this for unmodifiable collections.
     */
    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Only a UShortValue can be an element, so any other argument, including null, gives
        // false.
        if (o instanceof UShortValue) {
            Intrinsics.checkNotNullParameter(null, "<this>");
            throw null;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument is trivially contained and gives true. An argument whose first element
        // is not a UShortValue gives false.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof UShortValue) {
                    Intrinsics.checkNotNullParameter(null, "<this>");
                    throw null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ReadOnlyUShortArray can compare equal.
        return (obj instanceof ReadOnlyUShortArray) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode((short[]) null);
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final Iterator<UShortValue> iterator() {
        Intrinsics.checkNotNullParameter(null, "array");
        throw null;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArrays.toArray(this);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders a short array as [a, b, ...] and renders a null array as null.
        return "UShortArray(storage=" + Arrays.toString((short[]) null) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArrays.toArray(this, array);
    }
}
