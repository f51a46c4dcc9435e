/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.EntityExtraction (entity-extraction):
 * gives the stand-in extractor (EntityExtractor).
 */
package com.google.mlkit.nl.entityextraction;

public final class EntityExtraction {
    private EntityExtraction() {
    }

    public static EntityExtractor getClient(EntityExtractorOptions options) {
        return new EntityExtractor(options);
    }
}
