/*
 * Turns the outcome of a Retrofit call returning ResultIsbn into a call on the ItemListCallback
 * view. A transport failure shows the internet error text. A successful HTTP response is routed by
 * its message string, either to showItems or to a maintenance notice. Any other outcome ends in
 * the generic result error text: an unsuccessful status, an unknown message, or an exception while
 * reading the body.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultIsbn;

public final class AuthStatusCallback implements Callback<ResultIsbn> {

    /**
     * Receives the showItems or showMessage calls made by this callback.
     */
    public final ItemListCallback view;

    /**
     * Used only to resolve the string resources for the messages shown.
     */
    public final Context context;

    public AuthStatusCallback(final ItemListCallback itemsCallback, final Context context) {
        this.view = itemsCallback;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ResultIsbn> call, Throwable t) {
        try {
            String s = t.toString();

            int level = ApiClient.defaultValue;
        }
        catch (Exception ex) {
            ex.toString();

            int level = ApiClient.defaultValue;
        }
        finally {
            // Because this sits in finally, the internet error message appears even if reading the
            // throwable fails.
            view.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public void onResponse(Call<ResultIsbn> call, Response<ResultIsbn> response) {
        // Set by each recognised message, so the fallback error below is shown only when no branch
        // handled the response.
        boolean isItems = false;

        try {
            if (response.isSuccessful()) {
                ResultIsbn result = response.body();

                String s = result.toString();

                int level = ApiClient.defaultValue;

                String message = result.getMessage();
                // A null message makes the switch throw a NullPointerException, and the catch
                // turns that into the result error. A null body fails one step earlier in the same
                // way.
                switch (message) {
                    case "Ok":
                        isItems = true;

                        view.showItems(true, result.getData());
                        break;
                    case "NotAuthorized":
                        // NotAuthorized still counts as handled: showItems(false, null) tells the
                        // view instead of showing an error text.
                        isItems = true;

                        view.showItems(false, null);
                        break;
                    case "ServerUpdate":
                        isItems = true;

                        view.showMessage(context.getString(R.string.text_api_system_maintenance));
                        break;
                    default:
                        break;
                }
            }

            if (!isItems)
                view.showMessage(context.getString(R.string.error_result));
        }
        catch (Exception ex) {
            ex.toString();

            int level = ApiClient.defaultValue;

            view.showMessage(context.getString(R.string.error_result));
        }
    }
}
