/*
 * Base encoder that funnels every primitive, enum and string into the single abstract encodeValue,
 * boxing primitives and sending an enum as its index boxed as Integer. Element variants call
 * encodeElement with the descriptor and index before writing the value, so subclasses see the
 * position before the content. Starting a structure, collection or inline value returns this same
 * encoder, so nested data is written by one instance. Subclasses supply encodeValue and
 * encodeElement, which carry all the output.
 */
package app.serial;

import descriptors.SerialDescriptor;

import internal.CollectionDescriptor;
import internal.ParentDescriptor;

import runtime.Intrinsics;

import serialization.SerializationStrategy;

public abstract class AbstractEncoder implements Encoder, PrimitiveElementEncoder {
    /**
     * Apart from the null check nothing happens here; subclasses can override it to react to a new
     * descriptor.
     */
    public void beginDescriptor(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    /**
     * Returning this means collection elements go through the same encoder, with no extra framing
     * added at this level.
     */
    @Override
    public AbstractEncoder beginCollection(CollectionDescriptor collectionDescriptor) {
        Intrinsics.checkNotNullParameter(collectionDescriptor, "descriptor");
        return this;
    }

    /**
     * As with collections, a structure is encoded by this same instance.
     */
    @Override
    public AbstractEncoder beginStructure(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return this;
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeValue(Boolean.valueOf(value));
    }

    /**
     * Each element writer follows the same order; for example encodeBooleanElement(d, 2, true)
     * leads to encodeElement(d, 2) and then encodeValue(Boolean.TRUE).
     */
    @Override
    public void encodeBooleanElement(ParentDescriptor parentDescriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        encodeValue(Byte.valueOf(value));
    }

    @Override
    public void encodeByteElement(ParentDescriptor parentDescriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeChar(char value) {
        encodeValue(Character.valueOf(value));
    }

    @Override
    public void encodeCharElement(ParentDescriptor parentDescriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeDouble(double value) {
        encodeValue(Double.valueOf(value));
    }

    @Override
    public void encodeDoubleElement(ParentDescriptor parentDescriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeDouble(value);
    }

    /**
     * The enum descriptor is only null-checked; the value written is the index boxed as Integer,
     * so index 3 becomes encodeValue(3).
     */
    @Override
    public void encodeEnum(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        encodeValue(Integer.valueOf(index));
    }

    @Override
    public void encodeFloat(float value) {
        encodeValue(Float.valueOf(value));
    }

    @Override
    public void encodeFloatElement(ParentDescriptor parentDescriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeFloat(value);
    }

    /**
     * Inline values are also written by this encoder, without any wrapping.
     */
    @Override
    public AbstractEncoder encodeInline(ParentDescriptor parentDescriptor) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        return this;
    }

    @Override
    public void encodeInt(int value) {
        encodeValue(Integer.valueOf(value));
    }

    @Override
    public void encodeIntElement(ParentDescriptor parentDescriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        encodeValue(Long.valueOf(value));
    }

    @Override
    public void encodeLongElement(ParentDescriptor parentDescriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeShort(short value) {
        encodeValue(Short.valueOf(value));
    }

    @Override
    public void encodeShortElement(ParentDescriptor parentDescriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(parentDescriptor, "descriptor");
        encodeElement(parentDescriptor, index);
        encodeShort(value);
    }

    /**
     * Strings are checked for null before reaching encodeValue, while primitives cannot be null.
     */
    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    // Encodes the value of element 1 with the given serializer.
    public void encodeSecondElement(SerialDescriptor serialDescriptor, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The serializer then drives this same encoder, so its calls land after the element marker
        // for index 1.
        encodeElement(serialDescriptor, 1);
        encodeSerializableValue(serializer, value);
    }

    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The serializer receives this encoder, so nested values re-enter the encode methods above
        // and end in encodeValue.
        serializer.serialize(this, value);
    }

    // Encodes the string of element 0.
    public void encodeFirstElement(SerialDescriptor serialDescriptor, String value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        // Position first, then the value through encodeString, matching the order of the other
        // element writers.
        encodeElement(serialDescriptor, 0);
        encodeString(value);
    }

    /**
     * Sink for every scalar: primitives arrive boxed, enums as Integer indices, strings unchanged.
     */
    public abstract void encodeValue(Object value);

    public abstract int mapElementIndex(int index);

    /**
     * Called before each element's value with its descriptor and position.
     */
    public abstract void encodeElement(SerialDescriptor serialDescriptor, int index);

}
