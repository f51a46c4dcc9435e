/*
 * Maps a coordinate pair through the subclass matrix d, or uses the point e when d is null, and
 * wraps it with aspectRatio.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

public abstract class MeteringPointFactory {
    public Rational aspectRatio = null;

    public final MeteringPoint createMeteringPoint(float x, float y) {
        // Only works when this is an x0.j_2; other subclasses throw ClassCastException.
        x0.j_2 factory = (x0.j_2) this;
        float[] points = {x, y};
        PointF point;
        synchronized (factory) {
            Matrix matrix = factory.d;
            if (matrix == null) {
                point = x0.j_2.e;
            } else {
                matrix.mapPoints(points);
                point = new PointF(points[0], points[1]);
            }
        }
        return new MeteringPoint(point.x, point.y, this.aspectRatio);
    }
}
