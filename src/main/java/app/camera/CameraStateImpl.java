/*
 * Immutable camera state: a non-zero type code plus an optional error, with type comparison,
 * hashing and naming done by CameraUtils and ConfigLoader.
 */
package app.camera;

import app.dispatch3.CameraUtils;
import app.media.ConfigLoader;

public final class CameraStateImpl extends CameraState {
    public final int type;
    public final CameraState.CameraStateError error;

    public CameraStateImpl(int type, CameraStateErrorImpl cameraStateError) {
        // Zero is treated as a missing type, so construction fails fast with a
        // NullPointerException instead of storing it; a null error is allowed.
        if (type == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = cameraStateError;
    }

    @Override
    public final CameraState.CameraStateError getError() {
        return error;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraState) {
            CameraState state = (CameraState) object;
            // Types are compared through CameraUtils.areEqual rather than ==, and errors with a
            // null-safe equals, so any CameraState implementation can match.
            if (CameraUtils.areEqual(type, state.getType())) {
                CameraState.CameraStateError errorObj = error;
                if (errorObj == null ? state.getError() == null : errorObj.equals(state.getError())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes CameraUtils.ordinalOf(type) with the error's hash, or 0 when the error is null.
        int h = (CameraUtils.ordinalOf(type) ^ 1_000_003) * 1_000_003;
        CameraState.CameraStateError errorObj = error;
        return (errorObj == null ? 0 : errorObj.hashCode()) ^ h;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + ConfigLoader.getStateName(type) + ", error=" + error + "}";
    }
}
