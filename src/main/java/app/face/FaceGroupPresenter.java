/*
 * Talks to the face-group endpoints of the backend and reports results to a FaceGroupView.
 * loadGroupPersons fetches the person list for the stored session and passes it to
 * onPersonsLoaded. trainGroup uploads a multipart body and routes its results through
 * FaceGroupPresenterCallback. Both methods build the URL from a base chosen by useTestServer plus
 * a fixed path. Both enqueue their call, so results reach the view later.
 */
package app.face;

import app.api2.ItemsCallback;
import app.api2.ModelResultCallback;
import app.api2.ResultDisplay;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import java.util.List;
import okhttp3.MultipartBody;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public final class FaceGroupPresenter extends CommandViewModel<FaceGroupView> {
    public FaceGroupPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    public final void loadGroupPersons(final boolean useTestServer) {
        StringBuilder builder = new StringBuilder();
        // Example: with useTestServer false, the URL is the production base followed by
        // /api/v1/face/group/persons; with true, it is the test base followed by the same path.
        String url = builder.append(String.format("%s", new Object[]{useTestServer ? "http://203.0.113.10:8015" : "https://service.example"})).append("/api/v1/face/group/persons").toString();
        // The session value stored in preferences is sent as the identity argument of getByUuid.
        final String identity = preferences.getSession();

        ResultDisplay display = new ResultDisplay() {
            @Override
            public final void showError(String message) {
                // Messages that the callback reports through showError are handed to the view's
                // onSuccess.
                getView().onSuccess(message);
            }

            @Override
            public final void showFaces(List faces) {
                // The raw list is cast to person data without checking its elements.
                getView().onPersonsLoaded((List<ResultPersonData>) faces);
            }

            @Override
            public void showText(String s) {
            }
        };
        // enqueue returns at once; display receives the outcome later through ModelResultCallback.
        api.getByUuid(url, identity).enqueue(new ModelResultCallback(display, this.context));
    }

    public final void trainGroup(boolean useTestServer, MultipartBody files) {
        StringBuilder builder = new StringBuilder();
        String url = builder.append(String.format("%s", new Object[]{useTestServer ? "http://203.0.113.10:8015" : "https://service.example"})).append("/api/v1/face/group/train").toString();

        // Result handling goes to a separate class that keeps this presenter so it can reach the
        // view.
        FaceGroupPresenterCallback callback = new FaceGroupPresenterCallback(this);

        api.postImport(url, files).enqueue(new ItemsCallback(callback, this.context));
    }
}
