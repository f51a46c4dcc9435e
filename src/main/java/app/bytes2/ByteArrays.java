/*
 * Static helpers for byte arrays: a copy that keeps null as null, a hash seeded with the length,
 * and a read-only iterator over any object array that advances through a public position index.
 */
package app.bytes2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrays {

    public static byte[] copy(byte[] original) {
        byte[] copy = null;
        if (original != null) {
            copy = new byte[original.length];
            System.arraycopy(original, 0, copy, 0, copy.length);
        }
        return copy;
    }

    /**
     * Starts from length + 1 and folds in each byte from last to first, so null hashes to 0 and an
     * empty array hashes to 1.
     */
    public static int hash(byte[] array) {
        if (array == null) {
            return 0;
        }
        int hash = array.length + 1;
        for (int i = array.length; --i >= 0;) {
            hash = hash * 257 ^ array[i];
        }
        return hash;
    }

    public static final class ArrayIterator<T>
    implements Iterator<T> {
        public final T[] array;
        public int position = 0;

        public ArrayIterator(T[] array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return position < array.length;
        }

        @Override
        public T next() {
            // The XOR of position and length is zero only when they are equal, so this agrees with
            // hasNext().
            if (0 != (position ^ array.length)) {
                return array[position++];
            } else {
                throw new NoSuchElementException(
                        "Out of elements: " + position);
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException(
                    "Cannot remove element from an Array.");
        }
    }
}
