package pdf.cos;

import pdf.io.ByteSource;
import pdf.io.ByteStream;
import pdf.io.FilterStreamBase;

import java.io.IOException;

/**
 * Filter stream over the first stream that keeps a second stream,
 * which is closed when this stream is closed.
 *
 */
public final class ChainedStream extends FilterStreamBase {

    /**
     * Despite its name, this holds in2, the stream closed by close.
     */
    public final ByteSource first;

    /**
     * Creates a new instance of ChainedStream.
     *
     * @param in1 the stream passed to the base filter stream.
     * @param in2 the stream closed by {@link #close()}.
     */
    public ChainedStream(ByteStream in1, ByteStream in2) {
        super(in1);
        first = in2;
    }

    /**
     * Closes the stream given to super, then the kept stream. The cast holds because the
     * constructor stores a ByteStream.
     */
    @Override
    public final void close() throws IOException {
        super.close();
        ((ByteStream) first).close();
    }
}
