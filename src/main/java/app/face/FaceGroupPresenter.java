package app.face;

import app.api2.ItemsCallback;
import app.api2.ModelResultCallback;
import app.api2.ResultDisplay;
import app.camera.SessionStates;
import app.text.UrlFormatter;
import app.ui.CommandViewModel;
import java.util.List;
import okhttp3.MultipartBody;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public final class FaceGroupPresenter extends CommandViewModel<FaceGroupView> {
    protected FaceGroupPresenter() {
        super(null, null, null);
    }

    /**
     * useTestServer selects the plain-HTTP test host instead of the HTTPS service host; the
     * persons path is appended.
     */
    public final void loadGroupPersons(final boolean useTestServer) {
        StringBuilder builder = SessionStates.newStringBuilder();
        String url = UrlFormatter.format("%s", new Object[]{useTestServer ? "http://203.0.113.10:8015" : "https://service.example"}, builder, "/api/v1/face/group/persons");
        // The session token is read when the call starts, not when the response arrives.
        final String identity = session.getToken();

        // Face lists are cast to ResultPersonData for onPersonsLoaded; showText ignores its input.
        ResultDisplay display = new ResultDisplay() {
            @Override
            public final void showError(String message) {
                getView().onSuccess(message);
            }

            @Override
            public final void showFaces(List faces) {
                getView().onPersonsLoaded((List<ResultPersonData>) faces);
            }

            @Override
            public void showText(String s) {
            }
        };
        // Asynchronous: the view is updated later through ModelResultCallback, using the
        // presenter's context.
        api.getByUuid(url, identity).enqueue(new ModelResultCallback(display, this.context));
    }

    /**
     * Posts the multipart files to the train path; FaceGroupPresenterCallback handles the outcome.
     */
    public final void trainGroup(boolean useTestServer, MultipartBody files) {
        StringBuilder builder = SessionStates.newStringBuilder();
        String url = UrlFormatter.format("%s", new Object[]{useTestServer ? "http://203.0.113.10:8015" : "https://service.example"}, builder, "/api/v1/face/group/train");

        FaceGroupPresenterCallback callback = new FaceGroupPresenterCallback(this);

        api.postImport(url, files).enqueue(new ItemsCallback(callback, this.context));
    }
}
