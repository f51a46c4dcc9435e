/*
 * Wraps an input stream so that every byte a caller reads is also written to an output stream, as
 * a side copy. Reads delegate to the wrapped input and then copy exactly the bytes returned. close
 * shuts both streams.
 */
package app.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TeeInputStream extends InputStream {
    public final InputStream input;
    public final OutputStream output;

    public TeeInputStream(ByteArrayInputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    /**
     * Reports the input's count only; nothing is copied until bytes are actually read.
     */
    public final int available() throws IOException {
        return this.input.available();
    }

    public final void close() throws IOException {
        // The input is closed first, so if that throws, the output stays open.
        this.input.close();
        this.output.close();
    }

    public final int read() throws IOException {
        int readByte = this.input.read();
        // A result of -1 means end of stream and is passed on without writing anything.
        if (readByte >= 0) {
            this.output.write(readByte);
        }

        return readByte;
    }

    public final int read(byte[] bytes) throws IOException {
        return this.read(bytes, 0, bytes.length);
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = this.input.read(buffer, offset, length);
        // Copies only when bytes arrived, so neither a -1 nor a 0 result writes to the output.
        if (bytesRead > 0) {
            this.output.write(buffer, offset, bytesRead);
        }

        return bytesRead;
    }
}
