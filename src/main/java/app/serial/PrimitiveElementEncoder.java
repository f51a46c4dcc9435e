/*
 * Contract for writing a primitive as a numbered element of a parent descriptor; AbstractEncoder
 * implements each method by marking the element position and then writing the value.
 */
package app.serial;

import internal.ParentDescriptor;

public interface PrimitiveElementEncoder {
    /**
     * index is the element's position within parentDescriptor.
     */
    void encodeBooleanElement(ParentDescriptor parentDescriptor, int index, boolean value);

    void encodeByteElement(ParentDescriptor parentDescriptor, int index, byte value);

    void encodeCharElement(ParentDescriptor parentDescriptor, int index, char value);

    void encodeDoubleElement(ParentDescriptor parentDescriptor, int index, double value);

    void encodeFloatElement(ParentDescriptor parentDescriptor, int index, float value);

    void encodeIntElement(ParentDescriptor parentDescriptor, int index, int value);

    void encodeLongElement(ParentDescriptor parentDescriptor, int index, long value);

    void encodeShortElement(ParentDescriptor parentDescriptor, int index, short value);
}
