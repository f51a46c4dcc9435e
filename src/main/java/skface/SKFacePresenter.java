package skface;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import face.FaceView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.data.restful.model.ResultSKFace;
import tuat.kr.sullivan.data.restful.model.SKFaceData;

/**
 * View model of the registered faces (SKFaceActivity): the member's faces from the server's SK
 * face list, and the deletion of one. SKFaceActivity also names it face.FacePresenter.
 */
public final class SKFacePresenter extends CommandViewModel<FaceView> {

    public SKFacePresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * Whether the voice assistant can be used on this screen: it speaks Korean only (the screen
     * starts it only for "ko").
     */
    public final boolean checkVoiceSupport() {
        return isKorean();
    }

    /**
     * Asks for the member's registered faces. The list goes to onListLoaded; a failed request,
     * or a reply other than Ok, to onError.
     */
    public final void loadFaces() {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/sk/face/list";
        api.getAllEntries(url).enqueue(new Callback<ResultSKFace>() {
            @Override
            public void onResponse(Call<ResultSKFace> call, Response<ResultSKFace> response) {
                ResultSKFace body = response.body();
                if (!response.isSuccessful() || body == null) {
                    getView().onError(context.getString(R.string.error_result));
                } else if ("Ok".equals(body.getMessage())) {
                    getView().onListLoaded(body.getSkFaces());
                } else if ("ServerUpdate".equals(body.getMessage())) {
                    getView().onError(context.getString(R.string.text_api_system_maintenance));
                } else {
                    getView().onError(context.getString(R.string.error_result));
                }
            }

            @Override
            public void onFailure(Call<ResultSKFace> call, Throwable t) {
                getView().onError(context.getString(R.string.error_internet));
            }
        });
    }

    /**
     * Deletes one registered face (by its subject id) and reloads the list once the server has
     * removed it.
     */
    public final void deleteFace(SKFaceData face) {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/sk/face/" + face.getSubjectId();
        api.deleteEntry(url).enqueue(new Callback<ResultBase>() {
            @Override
            public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
                ResultBase body = response.body();
                if (response.isSuccessful() && body != null && "Ok".equals(body.getMessage())) {
                    getView().showLoading();
                } else {
                    getView().onError(context.getString(R.string.error_result));
                }
            }

            @Override
            public void onFailure(Call<ResultBase> call, Throwable t) {
                getView().onError(context.getString(R.string.error_internet));
            }
        });
    }
}
