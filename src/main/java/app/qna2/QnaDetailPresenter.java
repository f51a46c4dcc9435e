/*
 * Presenter for the QnA detail screen that sends network requests through the inherited api and
 * context and reports each outcome to the attached BoardDetailView. Each request method shows
 * loading, builds its endpoint from a fixed base address, and enqueues the call with a result
 * handler. Its callback then hides loading before showing empty, an error or the result. Callbacks
 * elsewhere in this package reach the same view, api and context through the presenter's public
 * members.
 */
package app.qna2;

import app.api2.AuthCallback;
import app.api2.AuthResultHandler;
import app.api2.BoolListResultHandler;
import app.api2.DataResultHandler;
import app.api2.ItemListCallback;
import app.api2.ObjectCallback;
import app.ui.CommandViewModel;
import android.content.Context;
import app.api.ApiService;
import app.repository.AppConfig;

import java.util.ArrayList;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.QnaData;

public final class QnaDetailPresenter extends CommandViewModel<BoardDetailView> {

    /**
     * The given string is appended unencoded as the last path segment of the QnA board endpoint,
     * so it must already be path-ready. PostCallback reports the result.
     */
    public final void deletePost(String url) {
        getView().showLoading(true);
        String endUrl = String.format("%s", "https://api.example") + "/api/v1/board/qna/" + url;

        api.deleteItem(endUrl)
                .enqueue(new AuthResultHandler(context, new PostCallback(this)));
    }


    /**
     * Requests page page of the replies for boardId, with a fixed page size of 20. A successful
     * response goes to showReplies and a failure to showEmpty.
     */
    public final void loadReplies(int boardId, int page) {
        getView().showLoading(true);
        getLanguage().equals("ko");
        String endUrl = String.format("%s", "https://api.example") + "/api/v1/replys/qna";

        api.getComments(endUrl, boardId, 20, page)
                .enqueue(new BoolListResultHandler(new ItemListCallback<CommentData>() {
                    @Override
                    public void showMessage(String message) {
                        getView().showLoading(false);
                        getView().showError(message);
                    }

                    @Override
                    public void showItems(boolean successful, ArrayList<CommentData> items) {
                        getView().showLoading(false);
                        if (!successful)
                            getView().showEmpty();
                        else
                            getView().showReplies(items);
                    }
                }, context));
    }

    /**
     * Fetches one post through getStatusById, passing page along with the URL. The result object
     * is cast to QnaData before showPost.
     */
    public final void loadPost(int page) {
        getView().showLoading(true);
        getLanguage().equals("ko");

        String url = String.format("%s", "https://api.example") + "/api/v1/board/qna";
        api.getStatusById(url,  page)
                .enqueue(new DataResultHandler(context, new ObjectCallback<QnaData>() {
                    @Override
                    public void showResult(Object post, boolean successful) {
                        getView().showLoading(false);
                        if (!successful)
                            getView().showEmpty();
                        else
                            getView().showPost((QnaData) post);
                    }

                    @Override
                    public void showMessage(String message) {
                        getView().showLoading(false);
                        getView().showError(message);
                    }
                }));

    }

    /**
     * Posts the caller's prepared body without reading it. On success, position and isLike are
     * handed back through updateLike so the view can update that row.
     */
    public final void toggleLike(RequestBody body, boolean isLike, int position) {
        getView().showLoading(true);
        String url = String.format("%s", "https://api.example") + "/api/v1/board/like/qna";

        api.postRating(url, body)
                .enqueue(new AuthCallback(context, new ObjectCallback() {
                    @Override
                    public void showResult(Object obj, boolean successful) {
                        getView().showLoading(false);
                        if (!successful)
                            getView().showEmpty();
                        else
                            getView().updateLike(position, isLike);
                    }

                    @Override
                    public void showMessage(String message) {
                        getView().showLoading(false);
                        getView().showError(message);
                    }
                }));
    }

    /**
     * context, preferences and api are held by CommandViewModel. The request methods above and the
     * click listeners in this package use context and api from there.
     */
    public QnaDetailPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * Whether the voice assistant can be used here: it speaks Korean only.
     */
    public final boolean isVoiceEnabled() {
        // Delegates entirely to the inherited isKorean check.
        return isKorean();
    }

}
