// Stand-in for the entity-extraction library's part in ML Kit's served RemoteModelManager: the library
// registers which entity models are on the device. Here they live in memory (none at start); a
// download only marks the model downloaded (the stand-in extractor needs no model). Declared in the
// manifest beside ML Kit's registrars.
package standin.mlkit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EntityModels implements ComponentRegistrar, RemoteModelManagerInterface<EntityExtractionRemoteModel> {
    public static final Set<EntityExtractionRemoteModel> DOWNLOADED = Collections.synchronizedSet(new HashSet<>());

    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManager.RemoteModelManagerRegistration registration =
                new RemoteModelManager.RemoteModelManagerRegistration(EntityExtractionRemoteModel.class, () -> this);
        return Collections.singletonList(Component.intoSet(registration, RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    @Override
    public Task<Void> download(EntityExtractionRemoteModel model, DownloadConditions conditions) {
        DOWNLOADED.add(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> deleteDownloadedModel(EntityExtractionRemoteModel model) {
        DOWNLOADED.remove(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Set<EntityExtractionRemoteModel>> getDownloadedModels() {
        return Tasks.forResult(new HashSet<>(DOWNLOADED));
    }

    @Override
    public Task<Boolean> isModelDownloaded(EntityExtractionRemoteModel model) {
        return Tasks.forResult(DOWNLOADED.contains(model));
    }
}
