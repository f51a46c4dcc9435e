package pdf.cos;

import pdf.filter.Filter;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * An input stream wrapper which also holds the filters
 * the stream is passed through.
 *
 */
public final class FilteredInputStream extends FilterInputStream {
    public final static int INITIAL_POSITION = 0;

    /**
     * Stored as passed, without a copy, so later changes by the caller show here.
     */
    public final List<Filter> filters;

    /**
     * Creates a new instance based on the given input stream.
     *
     * @param in Data to be read
     * @param filters List of filters
     */
    public FilteredInputStream(InputStream in, List<Filter> filters) {
        // Reads pass through to in unchanged; the filters are carried, not applied here.
        super(in);
        this.filters = filters;
    }
}
