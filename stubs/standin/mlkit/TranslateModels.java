// Stand-in for the translate library's part in ML Kit's served RemoteModelManager: the library
// registers which translate models are on the device. Here they live in memory (none at start); a
// download only marks the model downloaded. Declared in the manifest beside ML Kit's registrars.
package standin.mlkit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TranslateModels implements ComponentRegistrar, RemoteModelManagerInterface<TranslateRemoteModel> {
    public static final Set<TranslateRemoteModel> DOWNLOADED = Collections.synchronizedSet(new HashSet<>());

    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManager.RemoteModelManagerRegistration registration =
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> this);
        return Collections.singletonList(Component.intoSet(registration, RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    @Override
    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
        DOWNLOADED.add(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
        DOWNLOADED.remove(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
        return Tasks.forResult(new HashSet<>(DOWNLOADED));
    }

    @Override
    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
        return Tasks.forResult(DOWNLOADED.contains(model));
    }
}
