package solroria;

import app.api2.AdultContentCallback2;
import app.camera.SessionStates;
import app.ui.CommandViewModel;
import app.text.StringFormatter;

import okhttp3.MultipartBody;

public final class SolroRiaBoardPresenter extends CommandViewModel<UploadView> {
    /**
     * Posts the multipart body to the board endpoint. The response is passed to
     * AdultContentCallback2, which is given UploadProgressCallback and not UploadResultCallback.
     */
    public final void uploadBoard(MultipartBody body) {
        StringBuilder builder = SessionStates.newStringBuilder();
        String path = StringFormatter.format("%s", new Object[]{"https://board-api.example"}, builder, "/api/v1/board/solroria");
        UploadProgressCallback result = new UploadProgressCallback(this);
        api.uploadRecord(path, body)
                .enqueue(new AdultContentCallback2(context, result));
    }

    protected SolroRiaBoardPresenter() {
        // All three constructor arguments of the base class are passed as null.
        super(null, null, null);
    }
}
