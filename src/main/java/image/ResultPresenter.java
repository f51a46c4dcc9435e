package image;

import android.content.Context;

import java.util.ArrayList;

import app.api.ApiService;
import app.api2.ApiClient;
import app.feature.InputSource;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import okhttp3.MultipartBody;

public final class ResultPresenter extends CommandViewModel<ResultListener> {

    /**
     * Protected on a final class, so only code in this package can create it.
     */
    protected ResultPresenter() {
        super(null, null, null);
    }

    public ResultPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * The AI analysis of a picked picture (file, uuid, lang, mode, aType, recogType, detectFace);
     * the reply reaches the view through SpeechCallbackAdapter.
     */
    public final void analyzeImages(MultipartBody body) {
        String url = String.format("%s", "https://api.service.example") + "/api/v2/im_analyzes";
        new ApiClient(api).postMultipart(context, url, InputSource.GALLERY, body, new ArrayList<>(), new SpeechCallbackAdapter(this));
    }

}
