/*
 * Describes a source that reports a timeout, exposes a provider handle and creates request
 * handles. Its nested reader fills arrays or buffers with a timeout and reports end-of-stream and
 * position.
 */
package app.stream;

import java.io.Closeable;
import java.nio.ByteBuffer;

import audiobuffer.ContextHandles;

public interface StreamSource {
    long getTimeoutMillis();
    ContextHandles.ProviderHandle getProvider();
    ContextHandles.RequestHandle createRequest(Long timeout);

    interface StreamReader extends Closeable {
        int readBytes(byte[] buf, int timeout) throws InterruptedException;
        int readBuffer(ByteBuffer buffer, int timeout) throws InterruptedException;

        boolean isEof();
        long getPosition();
    }
}
