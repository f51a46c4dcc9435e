/*
 * Matches only QualityStream objects; the filter holds no state, so every instance equals every
 * other, and the constant hash code keeps that consistent.
 */
package app.decode;

public final class QualityFilter extends StreamFilter {

    @Override
    public final boolean accepts(Object parsedStream) {
        return parsedStream instanceof QualityStream;
    }

    @Override
    public final Object clone() {
        return new QualityFilter();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QualityFilter)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 3;
    }
}
