/*
 * Contract for writing values one at a time: primitives, strings and enum indices, along with
 * starting structures, collections and inline values, each of which returns an AbstractEncoder to
 * continue with, and access to a SerializersModule.
 */
package app.serial;

import descriptors.SerialDescriptor;

import internal.CollectionDescriptor;
import internal.ParentDescriptor;

import modules.SerializersModule;

public interface Encoder {
    /**
     * The returned encoder writes the collection's contents.
     */
    AbstractEncoder beginCollection(CollectionDescriptor collectionDescriptor);

    AbstractEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(SerialDescriptor serialDescriptor, int index);

    void encodeFloat(float value);

    AbstractEncoder encodeInline(ParentDescriptor parentDescriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeShort(short value);

    void encodeString(String value);

    SerializersModule getSerializersModule();
}
