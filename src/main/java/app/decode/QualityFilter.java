package app.decode;

import app.proto.ext.ParsedContent;

public final class QualityFilter extends StreamFilter {

    @Override
    public final boolean accepts(ParsedContent parsedStream) {
        // True only for QualityStream content.
        return (Object) parsedStream instanceof QualityStream;
    }

    @Override
    public final Object clone() {
        return new QualityFilter();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two QualityFilters are equal, so hashCode must stay one constant.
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
