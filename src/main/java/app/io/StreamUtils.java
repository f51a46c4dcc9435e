/*
 * Reads input streams into byte arrays. readAllBytes drains a stream to its end, and readFully
 * loops until a requested number of bytes has arrived or the stream ends.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] temp = new byte[4096];

        int bytesRead;
        // Stops only when read returns -1, and copies just the count each read delivered, which
        // may be less than the 4096-byte buffer.
        while ((bytesRead = input.read(temp, 0, temp.length)) >= 0) {
            buffer.write(temp, 0, bytesRead);
        }

        return buffer.toByteArray();
    }

    public static int readFully(InputStream input, byte[] into, int offset, int length) throws IOException {
        int bytesRead = 0;

        while (bytesRead < length) {
            int count = input.read(into, offset + bytesRead, length - bytesRead);

            // At end of stream the partial count is returned: asking for 10 bytes from a stream
            // holding 6 gives 6 and leaves the rest of into unchanged.
            if (count < 0) {
                break;
            }

            bytesRead += count;
        }

        return bytesRead;
    }
}
