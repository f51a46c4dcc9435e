package textclassifier.core;

import java.util.Locale;

/** One language identified during language detection, with its score. */
public abstract class DetectedLanguage {
    /**
     * A locale and its float score, reported for one detected language.
     */
    public abstract float score();
    public abstract Locale locale();
}
