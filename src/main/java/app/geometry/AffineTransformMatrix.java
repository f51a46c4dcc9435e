/*
 * Holds a 2D affine transform as six public double coefficients and applies it to single points.
 * transform maps one (x, y) pair, and concatenate multiplies the matrix in place by a uniform
 * scale of 1000. clone, equals and toString all read the same six fields, which callers may also
 * set directly.
 */
package app.geometry;

import java.io.Serializable;

import strings.StringBuilders;

public final class AffineTransformMatrix implements Cloneable, Serializable {
    /**
     * Builds the identity matrix, which leaves every point unchanged.
     */
    public AffineTransformMatrix() {
        super();
        doubleScaleY = 1.0f;
        doubleScaleX = 1.0f;
        doubleTranslateY = 0.0f;
        doubleTranslateX = 0.0f;
        doubleShearX = 0.0f;
        doubleShearY  = 0.0f;
    }

    /**
     * Arguments run column by column: scaleX, shearY, shearX, scaleY, translateX, translateY.
     */
    public AffineTransformMatrix(double d1, double d2, double d3, double d4, double d5, double d6) {
        this.doubleScaleX = d1;
        this.doubleShearY = d2;
        this.doubleShearX = d3;
        this.doubleScaleY = d4;
        this.doubleTranslateX = d5;
        this.doubleTranslateY = d6;
    }

    public double doubleScaleX;
    public double doubleScaleY;
    public double doubleTranslateY;
    public double doubleTranslateX;
    public double doubleShearX;
    public double doubleShearY;

    /**
     * Takes the same argument order as the double constructor, widening each float to double.
     */
    public AffineTransformMatrix(float v1, float v2, float v3, float v4, float v5, float v6) {
        this.doubleScaleX = v1;
        this.doubleShearY = v2;
        this.doubleShearX = v3;
        this.doubleScaleY = v4;
        this.doubleTranslateX = v5;
        this.doubleTranslateY = v6;
    }

    /**
     * Right-multiplies this matrix by a scale of 1000 with no translation, so only the linear
     * coefficients grow.
     */
    public final void concatenate() {
        AffineTransformMatrix scale = new AffineTransformMatrix();
        scale.doubleScaleX = 1000.0;
        scale.doubleScaleY = 1000.0;
        scale.doubleTranslateY = 0.0f;
        scale.doubleTranslateX = 0.0f;
        scale.doubleShearX = 0.0f;
        scale.doubleShearY  = 0.0f;

        // Each new coefficient is a row of this matrix dotted with a column of scale, and the
        // original translation is added to the last column. Example: scaleX 0.5, shearX 0.2 and
        // translateX 3 become 500, 200 and 3.
        AffineTransformMatrix result = new AffineTransformMatrix(
                doubleScaleX*(double)scale.doubleScaleX + doubleShearX*(double)scale.doubleShearY,
                doubleShearY*(double)scale.doubleScaleX + doubleScaleY*(double)scale.doubleShearY,
                doubleScaleX*(double)scale.doubleShearX + doubleShearX*(double)scale.doubleScaleY,
                doubleShearY*(double)scale.doubleShearX + doubleScaleY*(double)scale.doubleScaleY,
                doubleScaleX*(double)scale.doubleTranslateX + doubleShearX*(double)scale.doubleTranslateY + doubleTranslateX,
                doubleShearY*(double)scale.doubleTranslateX + doubleScaleY*(double)scale.doubleTranslateY + doubleTranslateY
        );

         // The results go into a temporary first so that all six formulas read the original
         // coefficients.
         doubleScaleX = result.doubleScaleX;
         doubleShearY = result.doubleShearY;
         doubleShearX = result.doubleShearX;
         doubleScaleY = result.doubleScaleY;
         doubleTranslateX = result.doubleTranslateX;
         doubleTranslateY = result.doubleTranslateY;

         return;
    }

    /**
     * The loop body runs once, mapping in[0], in[1] to out[0], out[1]. Both arrays need at least
     * two elements. Both inputs are read before either output is written, so in and out may be the
     * same array. Example: (2, 0, 0, 3, 5, 7) maps (1, 1) to (7, 10).
     */
    public final void transform(float[] in, float[] out) {
        int ioff = 0;
        int ooff = 0;
        int ix = 0;
        for (int i = 1; --i >= 0; ) {
            float x = in[ioff + ix + 0];
            float y = in[ioff + ix + 1];
            out[ooff + ix + 0] = (float)(x * doubleScaleX + y * doubleShearX + doubleTranslateX);
            out[ooff + ix + 1] = (float)(x * doubleShearY + y * doubleScaleY + doubleTranslateY);
            ix += 2;
        }
        return;
    }

    public final Object clone() {
        try {
            // The fields are primitives, so the shallow copy is independent, and implementing
            // Cloneable keeps the catch unreachable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AffineTransformMatrix) {
            AffineTransformMatrix a = (AffineTransformMatrix)obj;
            // Primitive comparison treats 0.0 and -0.0 as equal, and any NaN field makes distinct
            // instances unequal.
            return !(doubleScaleX != a.doubleScaleX
                    || doubleShearX != a.doubleShearX
                    || doubleTranslateX != a.doubleTranslateX
                    || doubleShearY != a.doubleShearY
                    || doubleScaleY != a.doubleScaleY
                    || doubleTranslateY != a.doubleTranslateY);
        }
        return false;
    }

    /**
     * Prints the two rows, each as linear coefficients followed by the translation.
     */
    public final String toString() {
        StringBuilder b = new StringBuilder();
        StringBuilders.append(AffineTransformMatrix.class, b, "[[");
        b.append(doubleScaleX);
        b.append(", ");
        b.append(doubleShearX);
        b.append(", ");
        b.append(doubleTranslateX);
        b.append("], [");
        b.append(doubleShearY);
        b.append(", ");
        b.append(doubleScaleY);
        b.append(", ");
        b.append(doubleTranslateY);
        b.append("]]");
        return b.toString();
    }
}
