/*
 * Carries the codec, given as a stream entry, that StreamParser decodes with.
 */
package app.decode;

import codecs.StreamCodec;
import streams.StreamInput.Entry;

public final class StreamResult {
    public final StreamCodec codec;

    public StreamResult(Entry entry) {
        this.codec = entry;
    }
}
