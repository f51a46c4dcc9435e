/*
 * Parses streams for one quality request: it keeps the request, tags itself with a QualityFilter,
 * and in loadStream checks that the request's fallback quality has a known bitrate before taking
 * the result from the stream source.
 */
package app.decode;

import java.io.IOException;
import java.util.HashMap;

import media.QualitySpec;
import requests.StreamRequest;
import streams.StreamInput;
import types.QualityKey;

public final class QualityStream extends StreamParser {

    /**
     * Bitrate per quality key: PRIMARY and TERTIARY map to 192, SECONDARY to 128, QUATERNARY to
     * 256.
     */
    public static final HashMap bitrates = new HashMap();
    public final StreamRequest request;

    static {
        HashMap sizes = new HashMap();
        QualityKey primary = QualityKeys.PRIMARY;
        sizes.put(primary, 8);
        QualityKey secondary = QualityKeys.SECONDARY;
        sizes.put(secondary, 16);
        QualityKey tertiary = QualityKeys.TERTIARY;
        sizes.put(tertiary, 16);
        QualityKey quaternary = QualityKeys.QUATERNARY;
        sizes.put(quaternary, 16);
        bitrates.put(primary, 192);
        bitrates.put(secondary, 128);
        bitrates.put(tertiary, 192);
        bitrates.put(quaternary, 256);
    }

    public QualityStream(StreamRequest value, QualitySpec input, Profiles.UserProfile config) {
        // The request's spec becomes the parser's input spec and the QualitySpec argument becomes
        // its output spec.
        super(value.spec, input, config);
        this.request = value;
        this.filter = new QualityFilter();
    }

    @Override
    public final StreamResult loadStream(StreamInput streamInput) throws ParserException, IOException {
        StreamSource entry = (StreamSource) streamInput;
        StreamRequest request = this.request;
        // Resolution runs twice: the request spec is resolved, then that result's fallback, and
        // the fallback's key is the one checked, so a fallback resolving to SECONDARY looks up
        // 128.
        QualitySpec q1 = QualitySpec.resolve(request.spec);
        QualitySpec q2 = QualitySpec.resolve(q1.fallback);
        QualityKey quality = q2.value;

        // Fails for a quality key that has no entry.
        ((Integer) bitrates.get(quality)).intValue();

        int v = entry.getVersion();
        byte[] data = entry.getBody();

        byte[] buffer = request.body.data;

        StreamResult s = entry.getResult();
        return s;
    }


}
