/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.EntityExtractionParams
 * (entity-extraction): the text to look for entities in.
 */
package com.google.mlkit.nl.entityextraction;

public final class EntityExtractionParams {
    final String text;

    private EntityExtractionParams(String text) {
        this.text = text;
    }

    public static final class Builder {
        private final String text;

        public Builder(String text) {
            this.text = text;
        }

        public EntityExtractionParams build() {
            return new EntityExtractionParams(text);
        }
    }
}
