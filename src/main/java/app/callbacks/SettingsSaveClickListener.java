/*
 * Dialog button handler that sends a sign-in request for the current user. The user id is wrapped
 * in PostSignIn, serialized to JSON with Gson and passed to the view model as a UTF-8 JSON request
 * body.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class SettingsSaveClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SettingsSaveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        int flags = MainActivity.DEFAULT_FLAGS;
        activity.getClass();
        try {
            PostSignIn postSignIn = new PostSignIn(activity.viewModel.getUserId());
            String jsonString = new Gson().toJson(postSignIn);
            MenuViewModel menuViewModel = activity.viewModel;
            MediaType.Companion.getClass();
            // Any exception while building or sending the request is dropped, so the click then
            // has no visible effect.
            menuViewModel.requestSignIn(RequestBody.create(jsonString, MediaType.Companion.a("application/json; charset=utf-8")));
        } catch (Exception e) {
            e.toString();
        }
    }
}
