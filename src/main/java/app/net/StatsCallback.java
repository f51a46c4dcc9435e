package app.net;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.data.restful.model.ResultBase;

/**
 * Reply to a usage-stats upload (CommandViewModel.sendUsageStats). Nobody waits for it, so the
 * outcome is only logged.
 */
public final class StatsCallback implements Callback<ResultBase> {

    private static final String TAG = "StatsCallback";

    @Override
    public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        if (response.isSuccessful()) {
            Log.d(TAG, String.valueOf(response.body()));
        } else {
            Log.d(TAG, "stats not stored: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ResultBase> call, Throwable t) {
        Log.d(TAG, "stats not sent: " + t);
    }
}
