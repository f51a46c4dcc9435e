/*
 * Holds an int of flag bits, built from a given value, a default mask or the first four bytes of a
 * key.
 */
package pdf.crypt;

public final class EncryptionKey {

    public int flags;
    public boolean dirty = false;

    public EncryptionKey(int flags) {
        this.flags = flags;
    }

    public EncryptionKey() {
        // Every bit is set except the two lowest.
        this.flags = ~0 ^ 3;
    }

    public EncryptionKey(byte[] key) {
        // Packs bytes 0 to 3 big-endian, so bytes 01 02 03 04 give flags 0x01020304; a key shorter
        // than four bytes throws.
        int id = (((key[0] & 0xFF) << 8 | key[1] & 0xFF) << 8 | key[2] & 0xFF) << 8;
        this.flags = key[3] & 0xFF | id;
    }

    public final void setBit(int bitNumber) {
        // Bit numbers start at 1, so setBit(1) sets the lowest bit.
        flags |= 1 << (bitNumber - 1);
    }
}
