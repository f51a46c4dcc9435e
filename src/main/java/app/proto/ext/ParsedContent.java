/*
 * Parses a byte array into a ContentStructure at construction and keeps the credential from its
 * body alongside. Equality and hashing depend only on the parsed content. Both fields are
 * transient, so default Java serialization writes neither.
 */
package app.proto.ext;

import codec.CameraConfig;
import codec.ConfigSequence;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import structure.AuthCredential;
import structure.ContentStructure;

public final class ParsedContent implements Serializable {
    public transient ContentStructure content;

    public transient AuthCredential info;

    public ParsedContent(byte[] data) throws IOException {
        this.content = parse(data);
        this.info = this.content.body.credential;
    }

    /**
     * A null from CameraConfig.fromBytes is reported as an IOException, while ClassCastException
     * and IllegalArgumentException from parsing are wrapped in MalformedDataException with the
     * cause kept.
     */
    private static ContentStructure parse(byte[] data) throws IOException {
        try {
            List extensions = EmptyLists.EMPTY_LIST;
            CameraConfig cameraConfig = CameraConfig.fromBytes(data);
            if (cameraConfig != null) {
                // A config that is already a ContentStructure is returned as is; otherwise it is
                // wrapped through ConfigSequence.from.
                return (Object) cameraConfig instanceof ContentStructure ? (ContentStructure) (Object) cameraConfig : new ContentStructure(
                    ConfigSequence.from(cameraConfig));

            } else {
                throw new IOException("no content found");
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new MalformedDataException("malformed data: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ParsedContent)) {
            return false;
        }
        ParsedContent another = (ParsedContent) other;
        return content.equals(another.content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
