/*
 * Declares an audio input that opens, reads bytes into a ByteBuffer, reports its format and
 * releases itself.
 */
package audio.source;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.AudioFormat;

public interface AudioSource {
    void open();
    int read(ByteBuffer buffer) throws IOException;
    AudioFormat getFormat();
    void release();
}
