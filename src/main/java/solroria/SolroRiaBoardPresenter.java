/*
 * Presenter for the board upload screen, reporting to an UploadView through CommandViewModel.
 * uploadBoard sends a multipart body to the board endpoint and passes the response through
 * AdultContentCallback2 into UploadProgressCallback, which updates the view. ensureConversionModel
 * returns an ML Kit download task that ValidationCompleteListener chains before uploading.
 */
package solroria;

import android.content.Context;

import app.api.ApiService;
import app.api2.AdultContentCallback2;
import app.camera.SessionStates;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import app.text.StringFormatter;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import java.util.Locale;

import okhttp3.MultipartBody;

public final class SolroRiaBoardPresenter extends CommandViewModel<UploadView> {
    public final void uploadBoard(MultipartBody body) {
        StringBuilder builder = SessionStates.newStringBuilder();
        // Builds the request path from the service base address and the board endpoint, formatted
        // into a fresh builder.
        String path = StringFormatter.format("%s", new Object[]{"https://board-api.example"}, builder, "/api/v1/board/solroria");
        // The outcome reaches the view only through this callback: success shows progress and
        // failure hides it.
        UploadProgressCallback result = new UploadProgressCallback(this);
        api.uploadRecord(path, body)
                .enqueue(new AdultContentCallback2(context, result));
    }

    public SolroRiaBoardPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * The entity extraction model of the app's language (named in English, as the screen names
     * it), downloaded if it isn't on the device yet.
     */
    public final Task<Void> ensureConversionModel() {
        // Turns the language code into a lowercase English language name, for example "ko" into
        // "korean", and uses it as the model identifier.
        String model = new Locale(getLanguage()).getDisplayLanguage(Locale.ENGLISH).toLowerCase(Locale.ROOT);
        return RemoteModelManager.getInstance().download(new EntityExtractionRemoteModel.Builder(model).build(),
                new DownloadConditions.Builder().build());
    }
}
