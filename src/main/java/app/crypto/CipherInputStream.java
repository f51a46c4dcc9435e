/*
 * Encrypts or decrypts bytes lazily as they are read. Each refill pulls up to 512 raw bytes from
 * the wrapped in-memory stream and passes them through the Cipher's update. The bytes it returns
 * are then served from output between outputPos and outputEnd. When the source reports end of
 * stream, doFinal runs once and its result becomes the last chunk. From then on the finished flag
 * makes each later refill return -1. Both read methods and skip consume only from the current
 * chunk, and close shuts the source before finishing the cipher.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.security.CipherException;

public final class CipherInputStream extends FilterInputStream {
    public final Cipher cipher;
    /**
     * Set once doFinal has run; after that fillBuffer returns -1 and doFinal returns null.
     */
    public boolean finished;
    public final byte[] buffer;
    /**
     * Current chunk produced by the cipher; only output[outputPos..outputEnd) is still unread.
     */
    public byte[] output;
    public int outputPos, outputEnd;

    public CipherInputStream(ByteArrayInputStream inputStream, Cipher cipher) {
        super(inputStream);

        buffer = new byte[512];
        finished = false;
        this.cipher = cipher;
    }

    @Override
    public int available() throws IOException {
        // Counts only processed bytes waiting in output, not bytes still held by the source
        // stream.
        return outputEnd - outputPos;
    }

    /**
     * Runs the cipher's final step at most once; a second call returns null, and security failures
     * are rethrown as CipherException.
     */
    public byte[] doFinal() throws CipherException {
        try {
            if (!finished) {
                finished = true;
                return cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            throw new CipherException(e);
        }
    }

    public int fillBuffer() throws IOException {
        if (finished) return -1;

        int numBlock;
        // Empties the window so the loop below can tell when a non-empty chunk has arrived.
        outputEnd = outputPos = 0;
        // Loops because update may return null or an empty array when the input read so far does
        // not complete a block, so more source bytes are needed before anything can be served.
        while (outputEnd == 0) {
            numBlock = in.read(buffer);
            if (numBlock == -1) {
                output = doFinal();
                // An empty final result means end of data, e.g. when earlier update calls already
                // emitted every byte.
                if (output == null || output.length == 0) return -1;
                outputEnd = output.length;
                break;
            }

            output = cipher.update(buffer, 0, numBlock);
            if (output != null) outputEnd = output.length;
        }
        return outputEnd;
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } finally {
            // Inside finally, so the cipher is still finished even when closing the source throws.
            if (!finished) doFinal();
        }
        outputPos = outputEnd = 0;
    }

    @Override
    public void mark(int readlimit) { }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        // Refills only when the window is used up; masking with 0xFF turns a signed byte such as
        // -1 into 255, keeping -1 free to mean end of stream.
        if (outputPos >= outputEnd && fillBuffer() < 0) return -1;
        return output[outputPos++] & 0xFF;
    }

    @Override
    public void reset() throws IOException { }

    @Override
    public long skip(long byteCount) throws IOException {
        if (byteCount <= 0) return 0;
        // Skips at most the bytes in the current chunk; with 10 buffered and a request for 100 it
        // returns 10 without reading the source.
        int availableFromBuffer = (int) Math.min(byteCount, outputEnd - outputPos);
        outputPos += availableFromBuffer;
        return availableFromBuffer;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int need;
        if (outputPos >= outputEnd && fillBuffer() < 0) return -1;
        // Copies from one chunk at most per call, so the count returned can be less than length
        // before the end is reached.
        need = Math.min(length, outputEnd - outputPos);
        System.arraycopy(output, outputPos, buffer, offset, need);
        outputPos += need;
        return need;
    }
}
