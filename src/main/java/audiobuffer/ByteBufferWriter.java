/*
 * Three-argument callback that appends a range of the source handles' bytes to a ByteBuffer.
 */
package audiobuffer;

import java.nio.ByteBuffer;

import functions.Function3;

import runtime.Lambda;

import core.Unit;

public final class ByteBufferWriter extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {

    public final ContextHandles source;
    public final ByteBuffer buffer;

    public ByteBufferWriter(ByteBuffer buffer, ContextHandles source) {
        super(3);
        this.buffer = buffer;
        this.source = source;
    }

    public final Object invoke(Object sourceOffset, Object targetOffset, Object length) {
        int offset = ((Number) sourceOffset).intValue();
        ((Number) targetOffset).intValue();
        int count = ((Number) length).intValue();

        ByteBuffer buffer2 = this.buffer;
        byte[] bytes = this.source.bytes;
        buffer2.put(bytes, offset, count);
        return Unit.INSTANCE;
    }
}
