/*
 * Stores elements in an array indexed by ever-growing long positions, wrapping each position into
 * the array by masking. Masking wraps correctly only when array lengths are powers of two.
 * growBuffer allocates a new array, installs it as elements, and copies count elements from the
 * older array. The copy starts at the smaller of head and tail and keeps each element at the same
 * logical position.
 */
package app.state;

import base.FlowBase;

public final class RingBuffer<T> extends FlowBase<Object> {
    public Object[] elements;
    public long head;
    public long tail;
    public int bufferSize;
    public final int capacity;

    public RingBuffer(int capacity, int unusedSize, int unusedMode) {
        this.capacity = capacity;
    }

    public final long startIndex() {
        return Math.min(this.tail, this.head);
    }

    public final Object[] growBuffer(int count, int newSize, Object[] oldBuffer) {
        // A non-positive size, such as one produced by int overflow, is refused before any
        // allocation.
        if (!(newSize > 0)) {
            throw new IllegalStateException(("Buffer size overflow").toString());
        }
        Object[] newBuffer = new Object[newSize];
        this.elements = newBuffer;
        // With no old array there is nothing to copy, so the fresh empty array is returned.
        if (oldBuffer == null) {
            return newBuffer;
        }
        long start = startIndex();
        for (int index = 0; index < count; index++) {
            // For example, with start 6, old length 8 and new length 16, index 3 gives position 9.
            // It is read from old slot 1 and written to new slot 9.
            int position = (int) (index + start);
            // positions are wrapped into each buffer by masking with its length minus one
            newBuffer[position & (newSize - 1)] = oldBuffer[(oldBuffer.length - 1) & position];
        }
        return newBuffer;
    }
}
