/*
 * Handles the result of a network call returning ResultBase and reports it to an ObjectCallback
 * view. A failed call shows the internet error text. A successful raw response whose message is
 * "Ok" yields showResult(null, true), which carries no data, and "ServerUpdate" shows the
 * maintenance text. Any other case shows the generic result error: an unsuccessful response,
 * another message, or an exception while reading the result.
 */
package app.api2;

import android.content.Context;

import account.listeners.WithdrawCallback;

import network.Call;
import network.Callback;
import network.Response2;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class InitTask implements Callback<ResultBase> {

    /**
     * The constructor stores a WithdrawCallback here, so that listener receives every outcome.
     */
    public final ObjectCallback view;

    public final Context context;

    public InitTask(final Context context, final WithdrawCallback view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ResultBase> call, Throwable t) {
        try {
            String s = t.toString();

            int level = AppLog.level;
        }
        catch (Exception ex) {
            ex.toString();

            int level = AppLog.level;
        }
        finally {
            // Runs from finally, so the message is shown even if the try body throws.
            view.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public void onResponse(Call<ResultBase> call, Response2<ResultBase> response) {
        // Stays false unless "Ok" or "ServerUpdate" matched, and that drives the fallback error
        // below.
        boolean isItems = false;

        try {
            // Reads the raw response's successful flag and the body field directly rather than
            // through accessor methods.
            if (response.raw.successful) {
                ResultBase result = response.body;

                String s = result.toString();

                int level = AppLog.level;

                String message = result.getMessage();
                switch (message) {
                    case "Ok":
                        isItems = true;

                        view.showResult(null, true);
                        break;
                    case "ServerUpdate":
                        isItems = true;

                        view.showMessage(context.getString(R.string.text_api_system_maintenance));
                        break;
                    default:
                        break;
                }
            }

            String s = String.format("isItems is %s", isItems);

            int level = AppLog.level;

            if (!isItems)
                view.showMessage(context.getString(R.string.error_result));
        }
        catch (Exception ex) {
            ex.toString();

            int level = AppLog.level;

            view.showMessage(context.getString(R.string.error_result));
        }
    }
}
