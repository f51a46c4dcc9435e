/*
 * Sends one usage-statistics record when run. It wraps the type and message in PostStatics,
 * serialises them to JSON with Gson, and passes the body to the activity's view model to post.
 */
package app.ui;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.PostStatics;

public final class PostJsonRunnable implements Runnable {
    public final BaseActivity activity;
    public final int type;
    public final String message;

    public PostJsonRunnable(BaseActivity baseActivity, int i, String str) {
        this.activity = baseActivity;
        this.type = i;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.message;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        // Any failure, such as a view model that is not a CommandViewModel, is caught and dropped,
        // so the record is lost without notice.
        try {
            PostStatics postStatics = new PostStatics(i, str);
            Gson gson = new Gson();
            String json = gson.toJson(postStatics);
            CommandViewModel commandViewModel = (CommandViewModel) baseActivity.getViewModel();
            // The body is sent as UTF-8 JSON, and sendUsageStats queues the network call
            // asynchronously.
            commandViewModel.sendUsageStats(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        } catch (Exception e) {
            e.toString();
        }
    }
}
