/*
 * Source a QualityStream reads from: it reports a version, a body and the StreamResult whose codec
 * StreamParser uses, and it offers five fixed quality presets.
 */
package app.decode;

import codes.QualityCodes;
import media.QualitySpec;
import types.Profile;

public interface StreamSource {

    int getVersion();

    byte[] getBody()  throws ParserException;

    StreamResult getResult()  throws ParserException;


    /**
     * Each preset wraps a QualitySpec built from one QualityCodes code and the default profile;
     * LOW through MAX differ only in that code.
     */
    final class Quality {

        public final QualitySpec spec;

        public static final StreamSource.Quality LOW =new StreamSource.Quality(
                new QualitySpec(QualityCodes.LOW_CODE, Profile.DEFAULT));
        public static final StreamSource.Quality MEDIUM =new StreamSource.Quality(
                        new QualitySpec(QualityCodes.MEDIUM_CODE, Profile.DEFAULT));
        public static final StreamSource.Quality HIGH =new StreamSource.Quality(
                        new QualitySpec(QualityCodes.HIGH_CODE, Profile.DEFAULT));
        public static final StreamSource.Quality ULTRA =new StreamSource.Quality(
                        new QualitySpec(QualityCodes.ULTRA_CODE, Profile.DEFAULT));
        public static final StreamSource.Quality MAX =new StreamSource.Quality(
                        new QualitySpec(QualityCodes.MAX_CODE, Profile.DEFAULT));

        public Quality(QualitySpec config){
            this.spec = config;
        }

    }


}
