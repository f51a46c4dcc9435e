// Stand-in for the entity-extraction library's registrar of its models (see DownloadedModels); the
// stand-in extractor needs no model. Declared in the manifest beside ML Kit's registrars.
package standin.mlkit;

import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class EntityModels extends DownloadedModels<EntityExtractionRemoteModel> {
    private static final Set<EntityExtractionRemoteModel> DOWNLOADED = Collections.synchronizedSet(new HashSet<>());

    public EntityModels() {
        super(EntityExtractionRemoteModel.class, DOWNLOADED);
    }
}
