/*
 * Sends one usage-statistics record for a FormFragment. The code and message are wrapped in a
 * PostStatics model and turned into JSON with Gson. The JSON then goes as a request body to the
 * fragment's view model. FormFragment.postCodedMessage schedules this on the UI thread.
 */
package app.ui;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.PostStatics;

public final class PostModelRunnable implements Runnable {

    public final FormFragment owner;
    public final int code;
    public final String message;

    public PostModelRunnable(FormFragment owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        int code = this.code;
        String message = this.message;
        int defaultCode = FormFragment.defaultCode;

        FormFragment owner = this.owner;
        owner.getClass();
        try {
            PostStatics model = new PostStatics(code, message);
            Gson gson = new Gson();
            String jsonString = gson.toJson(model);

            // The view model must be a CommandViewModel. Otherwise the cast throws and the catch
            // below drops the record.
            CommandViewModel viewModel = (CommandViewModel) owner.viewModel;
            viewModel.sendUsageStats(RequestBody.create(jsonString,
                MediaType.get("application/json; charset=utf-8")));
        } catch (Exception e2) {
            e2.toString();
        }
    }
}
