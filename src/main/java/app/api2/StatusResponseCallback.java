/*
 * Delivers the quota status returned by a Retrofit call to an ObjectCallback view. On an "Ok"
 * message it passes the response data together with the login flag from the user info. On
 * "ServerUpdate" it shows the maintenance text. A transport failure, an unsuccessful HTTP status
 * or an unrecognised message shows the internet error text, while an exception thrown during
 * handling shows the generic result error instead.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultQuotaStatus;

public final class StatusResponseCallback implements Callback<ResultQuotaStatus> {

    public final ObjectCallback view;

    public final Context context;

    public StatusResponseCallback(final Context context, final ObjectCallback view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ResultQuotaStatus> call, Throwable t) {
        try {
            String s = t.toString();

            int level = ApiClient.defaultValue;
        }
        catch (Exception ex) {
            ex.toString();

            int level = ApiClient.defaultValue;
        }
        finally {
            view.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public void onResponse(Call<ResultQuotaStatus> call, Response<ResultQuotaStatus> response) {
        // Marks whether a known message was handled; when it stays false, the internet error is
        // shown below.
        boolean isItems = false;

        try {
            if (response.isSuccessful()) {
                ResultQuotaStatus result = response.body();

                String s = result.toString();

                int level = ApiClient.defaultValue;

                String message = result.getMessage();
                switch (message) {
                    case "Ok":
                        isItems = true;

                        // A missing user info throws here, and the catch then shows the result
                        // error instead of the data.
                        boolean availability = result.getUserInfo().isLogin();

                        // The second argument is the login flag taken from the user info, not a
                        // success flag.
                        view.showResult(result.getData(), availability);
                        break;
                    case "ServerUpdate":
                        isItems = true;

                        view.showMessage(context.getString(R.string.text_api_system_maintenance));

                        break;
                    default:
                        break;
                }
            }

            // Unlike the other two callbacks, the fallback here uses the internet error text
            // rather than the result error.
            if (!isItems)
                view.showMessage(context.getString(R.string.error_internet));
        }
        catch (Exception ex) {
            ex.toString();

            int level = ApiClient.defaultValue;

            view.showMessage(context.getString(R.string.error_result));
        }
    }
}
