/*
 * Handles the reply to a request for a page of video items and hands the result to the
 * MediaCommandCallback it was built with. On Ok, the login flag in the reply's user info decides
 * the path. A logged-out user ends the list through the view's onComplete. A logged-in user gets
 * the total count and the items through onItemsLoaded. Maintenance replies, unknown messages and
 * failures all end in showError with a localized text.
 */
package app.api2;

import android.content.Context;

import app.media2.BoardMediaLoader.MediaCommandCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.YoutubeData;
import tuat.kr.sullivan.data.restful.model.ResultYoutube;

public final class ChannelListCallback implements Callback<ResultYoutube> {
    public final ChannelListView callback;
    public final Context context;

    /**
     * The field has the type ChannelListView, but every use casts it back to MediaCommandCallback,
     * so the object passed in here must be a MediaCommandCallback.
     */
    public ChannelListCallback(MediaCommandCallback response, Context context) {
        this.callback = response;
        this.context = context;
    }

    @Override
    public final void onResponse(Call<ResultYoutube> call, Response<ResultYoutube> response) {
        try {
            boolean result = false;
            if (response.raw().isSuccessful()) {
                ResultYoutube call1 = response.body();
                call1.toString();
                int defaultValue = ApiClient.defaultValue;
                switch (call1.getMessage()) {
                    case "Ok":
                        // All three values are read before branching. A null user info throws
                        // here, and the catch then shows error_result instead of loading anything.
                        boolean valid = call1.getUserInfo().isLogin();
                        int totalCount = call1.getTotalCount();
                        ArrayList<YoutubeData> channelList = call1.getYoutubeItems();
                        // When the user is logged out, the items are dropped. For example, a reply
                        // with a totalCount of 40 and 20 items still leads only to onComplete.
                        if (!valid) {
                            ((MediaCommandCallback) callback).viewModel.getView().onComplete();
                        } else {
                            ((MediaCommandCallback) callback).viewModel.getView().onItemsLoaded(totalCount, channelList);
                        }
                        result = true;
                        break;
                    case "ServerUpdate":
                        ((MediaCommandCallback) callback).showError(context.getString(R.string.text_api_system_maintenance));
                        result = true;
                        break;
                }
            }
            // This is reached with result false after a non-2xx status, or after a message other
            // than Ok or ServerUpdate.
            if (!result) {
                ((MediaCommandCallback) callback).showError(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
            ((MediaCommandCallback) callback).showError(context.getString(R.string.error_result));
        }
    }

    @Override
    public final void onFailure(Call<ResultYoutube> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        } finally {
            ((MediaCommandCallback) callback).showError(context.getString(R.string.error_internet));
        }
    }
}
