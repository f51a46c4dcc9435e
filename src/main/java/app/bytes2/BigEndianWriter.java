/*
 * Writes an int into four bytes of the array, most significant byte first, starting at offset.
 */
package app.bytes2;

public abstract class BigEndianWriter {

    public static void writeInt(byte[] output, int value, int offset) {
        output[offset] = (byte) (value >>> 24);
        output[(++offset)] = (byte) (value >>> 16);
        output[(++offset)] = (byte) (value >>> 8);
        output[(++offset)] = (byte) value;
    }
}
