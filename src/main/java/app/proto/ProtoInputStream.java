/*
 * Presents a protobuf message as an InputStream that serializes it lazily. writeTo, or a bulk read
 * large enough for the whole message, serializes it straight into the destination. A single-byte
 * read, or a smaller bulk read, first turns the message into an in-memory buffer that later reads
 * drain. Every path that fills bufferedBytes clears message, and once both are null the stream is
 * at its end.
 */
package app.proto;

import com.google.common.base.Preconditions;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.stream.MessageSource;
import app.stream.StreamSource;

public final class ProtoInputStream
extends InputStream
implements MessageSource, StreamSource {

    public final Parser<?> parser;
    public MessageLite message;
    public ByteArrayInputStream bufferedBytes;

    public ProtoInputStream(
            MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int available() {
        // Before any read this is the full serialized size; after buffering it is what is left in
        // the buffer.
        if (message != null) {
            return message.getSerializedSize();
        } else if (bufferedBytes != null) {
            return bufferedBytes.available();
        } else {
            return 0;
        }
    }

    @Override
    public int writeTo(OutputStream outputStream) throws IOException {
        final int written;
        if (message != null) {
            final int size = message.getSerializedSize();
            message.writeTo(outputStream);
            written = size;
            // Dropping the message marks the stream as consumed, so a second writeTo returns 0 and
            // a read returns -1.
            message = null;
        }
        else if (bufferedBytes != null) {
            ExtensionRegistryLite registry = ProtoRegistry.globalRegistry;
            Preconditions.checkNotNull(bufferedBytes, "inputStream cannot be null!");
            Preconditions.checkNotNull(outputStream, "outputStream cannot be null!");
            byte[] buffer = new byte[8192];
            long total = 0L;
            int read;
            // copy the buffered bytes in chunks until the end of the stream
            while ((read = bufferedBytes.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                total += read;
            }
            written = (int) total;
            bufferedBytes = null;
        }
        else {
            written = 0;
        }
        return written;
    }

    @Override
    public int read() {
        if (message != null) {
            // A single-byte read serializes the whole message once, then serves this byte and the
            // later ones from the buffer.
            byte[] wireFormat = message.toByteArray();
            bufferedBytes = new ByteArrayInputStream(wireFormat);
            message = null;
        }
        if (bufferedBytes != null) {
            return bufferedBytes.read();
        } else {
            return -1;
        }
    }

    @Override
    public int read(byte[] outputBuffer, int offset, int maxLen) throws IOException {
        if (message != null) {
            final int totalSize = message.getSerializedSize();
            // An empty message yields end of stream at once instead of a zero-length read.
            if (totalSize == 0) {
                message = null;
                bufferedBytes = null;
                return -1;
            }
            // Example: a 300-byte message read with maxLen 256 is buffered, so this call returns
            // 256 bytes and the next call returns 44.
            if (maxLen < totalSize) {
                // message is larger than maxLen, so buffer it
                final byte[] wireFormat = message.toByteArray();
                bufferedBytes = new ByteArrayInputStream(wireFormat);
                message = null;
            } else {
                // fits into outputBuffer
                final CodedOutputStream codedOutputStream =
                        CodedOutputStream.newInstance(outputBuffer, offset, totalSize);
                message.writeTo(codedOutputStream);
                codedOutputStream.flush();
                // Throws if fewer than totalSize bytes were written, which backs up the count
                // returned below.
                codedOutputStream.checkNoSpaceLeft();
                message = null;
                bufferedBytes = null;
                return totalSize;
            }
        }
        if (bufferedBytes != null) {
            // read from the buffer
            return bufferedBytes.read(outputBuffer, offset, maxLen);
        } else {
            /* No more data available. */
            return -1;
        }
    }

}
