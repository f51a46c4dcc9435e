/*
 * Groups an image source, an optional size, a matrix and an index in final fields that the
 * constructor sets once.
 */
package sizing;

import app.math.ImageSource;

import app.dispatch3.Matrix;

public final class SizeConfig {
    public final ImageSource source;
    public final OptionalSize size;
    public final Matrix matrix;
    public final int index;

    public SizeConfig(ImageSource source, OptionalSize size, Matrix matrix, int index) {
        this.source = source;
        this.size = size;
        this.matrix = matrix;
        this.index = index;
    }
}
