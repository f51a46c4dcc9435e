// Stand-in for a library's part in ML Kit's served RemoteModelManager: the library registers which of
// its models are on the device. Here they live in memory (none at start); a download only marks the
// model downloaded. TranslateModels and EntityModels are the two libraries' registrars.
package standin.mlkit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DownloadedModels<T extends RemoteModel> implements ComponentRegistrar, RemoteModelManagerInterface<T> {
    private final Class<T> type;
    private final Set<T> downloaded;

    protected DownloadedModels(Class<T> type, Set<T> downloaded) {
        this.type = type;
        this.downloaded = downloaded;
    }

    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManager.RemoteModelManagerRegistration registration =
                new RemoteModelManager.RemoteModelManagerRegistration(type, () -> this);
        return Collections.singletonList(Component.intoSet(registration, RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    @Override
    public Task<Void> download(T model, DownloadConditions conditions) {
        downloaded.add(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> deleteDownloadedModel(T model) {
        downloaded.remove(model);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Set<T>> getDownloadedModels() {
        return Tasks.forResult(new HashSet<>(downloaded));
    }

    @Override
    public Task<Boolean> isModelDownloaded(T model) {
        return Tasks.forResult(downloaded.contains(model));
    }
}
