package qnacreate;

import android.content.Context;

import com.google.gson.Gson;

import app.api.ApiService;
import app.api2.AuthResultHandler;
import app.api2.ObjectCallback;
import app.model.PostQNAModel;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.QnaData;

/**
 * Presenter of the ask/edit screen: posts a new question, or puts the changed one, with the
 * languages detected on the device for its title and content.
 */
public final class BoardCreatePresenter extends CommandViewModel<BoardCreateView> {

    public BoardCreatePresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * Whether the voice assistant can be used here: it speaks Korean only.
     */
    public final boolean isVoiceAvailable() {
        return isKorean();
    }

    /**
     * Sends the question: a new one when editing is null, otherwise the edit of that post, which
     * takes the new title and content once the server has them.
     */
    public final void submit(final QnaData editing, final String title, String titleLanguage, final String contents, String contentsLanguage) {
        String url = String.format("%s", "https://api.example") + "/api/v1/board/qna";
        PostQNAModel model = editing == null
                ? new PostQNAModel(getLanguage(), title, titleLanguage, contents, contentsLanguage)
                : new PostQNAModel(editing.getId(), getLanguage(), title, titleLanguage, contents, contentsLanguage);
        RequestBody body = RequestBody.create(new Gson().toJson(model), MediaType.get("application/json; charset=utf-8"));
        ObjectCallback callback = new ObjectCallback() {
            @Override
            public void showResult(Object result, boolean success) {
                if (!success) {
                    getView().finishEditing();
                } else if (editing == null) {
                    getView().onPostSuccess();
                } else {
                    editing.setTitle(title);
                    editing.setContents(contents);
                    getView().onEditSuccess();
                }
            }

            @Override
            public void showMessage(String message) {
                getView().onError(message);
            }
        };
        if (editing == null) {
            api.postCreateItem(url, body).enqueue(new AuthResultHandler(context, callback));
        } else {
            api.putItem(url, body).enqueue(new AuthResultHandler(context, callback));
        }
    }
}
