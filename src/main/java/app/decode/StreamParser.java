/*
 * Base for stream parsers: parse asks the subclass's loadStream for a StreamResult, decodes the
 * byte content held in the user profile with that result's codec, and returns every decoded byte.
 * The stream input reaches only loadStream; the bytes that are read come from the profile.
 */
package app.decode;

import bytes.ByteHolder;
import codecs.ByteCodec;
import codecs.StreamCodec;
import app.io.StreamUtils;
import app.io.TeeInputStream;
import media.QualitySpec;
import streams.StreamInput;
import types.QualityKey;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class StreamParser {
    public final ParserProfile config;
    public final QualitySpec input;
    public final QualitySpec output;
    public StreamFilter filter;

    public StreamParser(
            QualitySpec formats,
            QualitySpec formats2,
            Profiles.UserProfile config) {
        this.input = formats;
        this.output = formats2;
        this.config = config;
    }

    public final byte[] parse(StreamInput streamInput) throws ParserException {
        try {

            StreamResult result = this.loadStream(streamInput);

            ParserProfile profile = this.config;
            // These casts hold because the constructor accepts only a UserProfile and config is
            // final.
            QualityKey quality = ((Profiles.UserProfile) profile).key;
            ByteHolder outer = ((Profiles.UserProfile) profile).value;
            // A profile with no value holder fails here with NullPointerException, which is not
            // turned into a ParserException.
            Objects.requireNonNull(outer);
            ByteArrayInputStream buffer =
                    new ByteArrayInputStream((byte[]) outer.content);
            StreamCodec resultCodec =
                    result.codec;

            InputStream is;
            if (resultCodec instanceof StreamCodec) {
                is = resultCodec.decode(buffer);
            } else {
                is = new TeeInputStream(
                        buffer, ((ByteCodec) resultCodec).getSize());
            }

            // Decoded bytes pass through a 32768-byte buffer before IdTokenHolder wraps them for
            // the full read.
            IdTokenHolder holder = new IdTokenHolder((InputStream)
                    new BufferedInputStream(is, 32768));

            int bufferLimit = StreamDefaults.limit;

            return StreamUtils.readAllBytes(holder);
        } catch (IOException ioException) {
            // Any IOException, from loadStream or from the read, becomes a ParserException whose
            // message carries the original text.
            throw new ParserException(
                    new StringBuilder().append("unable to parse internal stream: ")
                            .append(ioException.getMessage()).toString(),
                    ioException);
        }
    }

    public abstract StreamResult loadStream(StreamInput stream) throws ParserException, IOException;
}
