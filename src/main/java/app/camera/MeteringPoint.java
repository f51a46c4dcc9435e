/*
 * Immutable metering point: given coordinates and aspect ratio, with size always fixed at 0.15 by
 * the only constructor.
 */
package app.camera;

import android.util.Rational;

public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;
    public final Rational aspectRatio;

    public MeteringPoint(float x, float y, Rational aspectRatio) {
        this.x = x;
        this.y = y;
        this.size = 0.15f;
        this.aspectRatio = aspectRatio;
    }
}
