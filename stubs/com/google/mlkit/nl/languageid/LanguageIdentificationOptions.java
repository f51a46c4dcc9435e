/*
 * Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentificationOptions (language-id):
 * the least confidence that a language is given with (0.5 unless set).
 */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentificationOptions {
    public static final LanguageIdentificationOptions IDENTIFY_ALL = new Builder().build();

    private final float confidenceThreshold;

    private LanguageIdentificationOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public static final class Builder {
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            this.confidenceThreshold = confidenceThreshold;
            return this;
        }

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions(confidenceThreshold);
        }
    }
}
