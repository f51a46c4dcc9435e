/*
 * Holds a 128-bit identifier as two longs and renders it as lowercase hex with no separators; it
 * can be built from bytes, from hex text or by generating. Generation packs a millisecond
 * timestamp, a constant byte, six SHA-1 digest bytes of a random node string and four random bytes
 * into sixteen bytes. The byte constructor then folds those bytes into the two longs. The node
 * string is made on the first generate call and kept in cachedNode, so later calls reuse the same
 * digest bytes.
 */
package app.uuid;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class Uuid {
    public static String cachedNode;
    public final static UuidFactory factory;
    public final static SecureRandom random;

    static {
        factory = new UuidFactory();
        random = new SecureRandom();
    }

    final public long mostSigBits;
    final public long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * Gives exactly digits hex characters of value's low bits and keeps leading zeros. The 1 bit
     * above the mask forces one surplus digit, which substring drops: with digits 4 and value 0xAB
     * the hex is "100ab", which becomes "00ab".
     */
    public static String formatBits(int digits, long value) {
        long hi = 1L << digits * 4;

        String hexadecimal =  Long.toHexString(hi | (value & (hi - 1)));

        return hexadecimal.substring(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Uuid))
            return false;

        if (obj.getClass() != Uuid.class)
            return false;

        Uuid another = (Uuid) obj;

        return mostSigBits == another.mostSigBits && leastSigBits == another.leastSigBits;
    }

    @Override
    public final int hashCode() {
        long hilo = mostSigBits ^ leastSigBits;

        return ((int) (hilo >> 32)) ^ (int) hilo;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        long msb = mostSigBits;

        builder
                .append(formatBits(8, msb >> 32))
                .append(formatBits(4, msb >> 16))
                .append(formatBits(4, msb));

        // A zero low half ends the text at 16 digits; otherwise 4 + 12 more digits make 32.
        if (leastSigBits == 0) {
            return builder.toString();
        }

        long lsb = leastSigBits;

        return builder
                .append(formatBits(4, lsb >> 48))
                .append(formatBits(12, lsb))
                .toString();
    }

    /**
     * Reads bytes 0-7 big-endian into mostSigBits and bytes 8-15 into leastSigBits. Missing bytes
     * are skipped, so {0x12, 0x34} gives mostSigBits 0x1234, and bytes past index 15 are ignored.
     */
    public Uuid(byte[] data) {
        long msb = 0, lsb = 0;

        for (int i = 0; i < 8; ++i) {
            if (data.length > i) {
                msb = msb << 8 | (data[i] & 0xFF);
            }
        }

        for (int i = 8; i < 16; ++i) {
            if (data.length > i) {
                lsb = lsb << 8 | (data[i] & 0xFF);
            }
        }

        mostSigBits = msb;
        leastSigBits = lsb;
    }

    public static final class UuidFactory {
        /**
         * Expects at least 32 hex digits without separators, split 8/4/4 into the high long and
         * 4/12 into the low long; shorter text makes substring throw.
         */
        public static Uuid parse(String name) {
            String stringValue;
            long msb = 0, lsb = 0;

            stringValue = "0x" + name.substring(0, 8);
            msb |= Long.decode(stringValue) << 16; msb |= Long.decode("0x" + name.substring(8, 12));
            msb <<= 16;  msb |= Long.decode("0x" + name.substring(12, 16));

            stringValue = "0x" + name.substring(16, 20);
            lsb |= Long.decode(stringValue) << 48; lsb |= Long.decode("0x" + name.substring(20, 32));

            return new Uuid(msb, lsb);
        }

        // The time field counts milliseconds since 2019-01-01 00:00:00 UTC.
        public static Uuid generate() {
            byte[] result = new byte[16];

            long ts = System.currentTimeMillis() - 1546300800000L;
            // Stores the low 40 bits of the offset big-endian in bytes 0-4.
            for (int i = 4; i >= 0; --i, ts >>= 8) {
                result[i] = (byte) (0xFFL & ts);
            }

            result[5] = 0x01;

            // Eight random bytes give a zero low half, so the node string is 16 hex digits.
            if (cachedNode == null) {
                byte[] nodeBytes = new byte[8];
                random.nextBytes(nodeBytes);
                cachedNode = new Uuid(nodeBytes).toString();
            }

            // SHA-1 is 160 bits (20 bytes). Truncate to 48 bits.
            byte[] digest;

            try {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                byte[] bytes = cachedNode.getBytes(Charset.forName("UTF-8"));
                digest = md.digest(bytes);
            } catch (NoSuchAlgorithmException e) {
                throw sneakyThrow(new Exception("SHA-1 not supported", e));
            }

            // Just grab first 6 bytes of digest.
            System.arraycopy(digest, 0, result, 6, 6);

            int rnd = random.nextInt();
            // Fills bytes 15 down to 12, starting with the lowest byte of the int.
            for (int i = 16; --i >= 12; rnd >>= 8)
                result[i] = (byte) (rnd & 0xFF);

            return new Uuid(result);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure makes the cast unchecked, so the throwable escapes unchanged; the
            // method never returns.
            throw (T) thrown;
        }
    }
}
