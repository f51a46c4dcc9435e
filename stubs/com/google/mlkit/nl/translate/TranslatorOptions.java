/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslatorOptions (translate): the source and
 * target languages of a translator (TranslateLanguage codes); equal options make equal keys.
 */
package com.google.mlkit.nl.translate;

import java.util.Objects;

public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatorOptions
                && Objects.equals(sourceLanguage, ((TranslatorOptions) o).sourceLanguage)
                && Objects.equals(targetLanguage, ((TranslatorOptions) o).targetLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage);
    }

    public static final class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        /** Both languages must be TranslateLanguage codes. */
        public TranslatorOptions build() {
            if (TranslateLanguage.fromLanguageTag(sourceLanguage) == null || TranslateLanguage.fromLanguageTag(targetLanguage) == null) {
                throw new IllegalArgumentException("Not a translate language: " + sourceLanguage + ", " + targetLanguage);
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
