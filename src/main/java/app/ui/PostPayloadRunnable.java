/*
 * Sends one usage-statistics record for a WebFormFragment. The code and message become a
 * PostStatics model, Gson turns it into JSON, and that JSON goes as a request body to the
 * fragment's view model, which must be a CommandViewModel.
 */
package app.ui;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.PostStatics;

public final class PostPayloadRunnable implements Runnable {
    public final WebFormFragment owner;
    public final int code;
    public final String message;

    public PostPayloadRunnable(WebFormFragment owner, String message) {
        this.owner = owner;
        // The constructor takes no code, so every record sent from here carries code 0.
        this.code = 0;
        this.message = message;
    }

    @Override
    public final void run() {
        int code = this.code;
        String message = this.message;

        WebFormFragment owner = this.owner;
        owner.getClass();
        try {
            PostStatics model = new PostStatics(code, message);
            String jsonString = new Gson().toJson(model);

            CommandViewModel viewModel = (CommandViewModel) owner.viewModel;
            viewModel.sendUsageStats(RequestBody.create(jsonString,
                MediaType.get("application/json; charset=utf-8")));
        } catch (Exception e2) {
            e2.toString();
        }
    }
}
