/*
 * Immutable value holding a resolution, crop rectangle and rotation in degrees; equality and
 * hashing both use all three fields.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

import app.media.StringFormatter;

public final class ResolutionInfoImpl extends CameraResolution.ResolutionInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    /**
     * Size and rect are not checked, but equals and hashCode dereference both, so a null there
     * throws NullPointerException later.
     */
    public ResolutionInfoImpl(Size size, Rect rect, int rotationDegrees) {
        this.resolution = size;
        this.cropRect = rect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final Rect getCropRect() {
        return this.cropRect;
    }

    @Override
    public final Size getResolution() {
        return this.resolution;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any ResolutionInfo implementation with equal resolution, equal crop rectangle and the
        // same rotation counts as equal.
        if (object instanceof CameraResolution.ResolutionInfo) {
            CameraResolution.ResolutionInfo info = (CameraResolution.ResolutionInfo) object;
            return this.resolution.equals(info.getResolution()) &&
                   this.cropRect.equals(info.getCropRect()) &&
                   this.rotationDegrees == info.getRotationDegrees();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with XOR and wrapping multiplication by 1000003; rotation
        // enters last, unmultiplied.
        return ((((this.resolution.hashCode() ^ 1_000_003) * 1_000_003) ^ this.cropRect.hashCode()) * 1_000_003) ^ this.rotationDegrees;
    }

    @Override
    public final String toString() {
        // Builds the text up to "rotationDegrees=" here and leaves the number and closing brace to
        // StringFormatter.
        return StringFormatter.appendValueAndSuffix(
            new StringBuilder("ResolutionInfoInternal{resolution=").append(this.resolution).append(", cropRect=").append(this.cropRect).append(", rotationDegrees="),
            this.rotationDegrees,
            "}"
        );
    }
}
