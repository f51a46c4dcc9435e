/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel
 * (entity-extraction): the model of one language, for the served RemoteModelManager;
 * standin.mlkit.EntityModels keeps which ones are downloaded.
 */
package com.google.mlkit.nl.entityextraction;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public final class EntityExtractionRemoteModel extends RemoteModel {
    private EntityExtractionRemoteModel(String modelIdentifier) {
        super(modelIdentifier, null, ModelType.ENTITY_EXTRACTION);
    }

    public static final class Builder {
        private final String modelIdentifier;

        public Builder(String modelIdentifier) {
            this.modelIdentifier = modelIdentifier;
        }

        public EntityExtractionRemoteModel build() {
            return new EntityExtractionRemoteModel(modelIdentifier);
        }
    }
}
