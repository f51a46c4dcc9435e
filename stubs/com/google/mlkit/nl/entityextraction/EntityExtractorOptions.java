/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.EntityExtractorOptions
 * (entity-extraction): the model (a language) an extractor is made for.
 */
package com.google.mlkit.nl.entityextraction;

public final class EntityExtractorOptions {
    final String modelIdentifier;

    private EntityExtractorOptions(String modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }

    public static final class Builder {
        private final String modelIdentifier;

        public Builder(String modelIdentifier) {
            this.modelIdentifier = modelIdentifier;
        }

        public EntityExtractorOptions build() {
            return new EntityExtractorOptions(modelIdentifier);
        }
    }
}
