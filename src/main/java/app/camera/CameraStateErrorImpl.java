/*
 * Immutable value pairing an integer error code with an optional cause; equality and hashing both
 * use exactly those two fields, so equal instances hash alike.
 */
package app.camera;

public final class CameraStateErrorImpl extends CameraState.CameraStateError {
    public final int code;
    public final Throwable cause;

    public CameraStateErrorImpl(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /**
     * Accepts any CameraStateError implementation, not just this class; causes compare with
     * equals, and two null causes count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraState.CameraStateError) {
            CameraState.CameraStateError error = (CameraState.CameraStateError) object;
            if (code == error.getCode()) {
                Throwable causeObj = cause;
                if (causeObj == null ? error.getCause() == null : causeObj.equals(error.getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Java int arithmetic wraps: with code 0 and no cause, 1000003 times 1000003 overflows to
        // -721379959, which is the result.
        int h = (code ^ 1_000_003) * 1_000_003;
        Throwable causeObj = cause;
        return (causeObj == null ? 0 : causeObj.hashCode()) ^ h;
    }

    @Override
    public final String toString() {
        return "StateError{code=" + code + ", cause=" + cause + "}";
    }
}
