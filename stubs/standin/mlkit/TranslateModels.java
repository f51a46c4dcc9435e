// Stand-in for the translate library's registrar of its models (see DownloadedModels). Declared in the
// manifest beside ML Kit's registrars.
package standin.mlkit;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TranslateModels extends DownloadedModels<TranslateRemoteModel> {
    private static final Set<TranslateRemoteModel> DOWNLOADED = Collections.synchronizedSet(new HashSet<>());

    public TranslateModels() {
        super(TranslateRemoteModel.class, DOWNLOADED);
    }
}
