/*
 * Adapts System.arraycopy to a three-argument callback that copies a range from the source
 * handles' bytes into a fixed target array.
 */
package audiobuffer;

import functions.Function3;

import runtime.Lambda;

import core.Unit;

public final class ArrayCopier extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {

    public final byte[] data;
    public final ContextHandles source;

    public ArrayCopier(ContextHandles source, byte[] data) {
        super(3);
        this.source = source;
        this.data = data;
    }

    /**
     * Arguments arrive boxed and each is read as a Number; arraycopy throws if either range runs
     * past its array.
     */
    public final Object invoke(Object sourceOffset, Object targetOffset, Object length) {
        System.arraycopy(this.source.bytes, ((Number) sourceOffset).intValue(), this.data, ((Number) targetOffset).intValue(), ((Number) length).intValue());
        return Unit.INSTANCE;
    }
}
