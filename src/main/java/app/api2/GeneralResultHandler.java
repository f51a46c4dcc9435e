/*
 * Handles a ResultBase reply for a GeneralCallback, used through its ObjectCallback interface.
 * "Ok" and "NotAuthorized" become showResult(null, true) and showResult(null, false), and
 * "ServerUpdate" shows the maintenance text. A Throwable passed to a() shows error_internet. A
 * reply whose D flag is false, an unrecognised message or an exception while reading the reply
 * shows error_result.
 */
package app.api2;

import android.content.Context;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

import lu.GeneralCallback;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class GeneralResultHandler implements f_2<ResultBase> {
    public final ObjectCallback callback;
    public final Context context;

    /**
     * Storing a GeneralCallback in the ObjectCallback field compiles only because GeneralCallback
     * is assignable to ObjectCallback.
     */
    public GeneralResultHandler(Context context, GeneralCallback generalCallback) {
        this.callback = generalCallback;
        this.context = context;
    }

    @Override
    public final void a(d_2<ResultBase> call, Throwable throwable) {
        Context context = this.context;
        // The showMessage call is in finally, so it runs even if converting the throwable to a
        // string throws.
        MessageView messageView = this.callback;
        try {
            throwable.toString();
            int level = ApiClient.logLevel;
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
        } finally {
            messageView.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public final void b(d_2<ResultBase> call, o0_2<ResultBase> response) {
        Context context = this.context;
        ObjectCallback objectCallback = this.callback;
        try {
            // When D is false, the body in response.b is never read and the error_result fallback
            // runs.
            boolean successful = response.a.D;
            boolean handled = false;
            if (successful) {
                ResultBase result = response.b;
                // A null body throws and is reported as error_result by the catch.
                result.toString();
                int level = ApiClient.logLevel;
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // The hash preselects and equals confirms: Ok is 0, NotAuthorized 1, ServerUpdate
                // 2, and all others -1.
                if (hashCode != -1762492242) {
                    if (hashCode != 2556) {
                        if (hashCode == 2127882764 && message.equals("ServerUpdate")) {
                            status = 2;
                        } else {
                            status = -1;
                        }
                    } else if (message.equals("Ok")) {
                        status = 0;
                    } else {
                        status = -1;
                    }
                } else if (message.equals("NotAuthorized")) {
                    status = 1;
                } else {
                    status = -1;
                }
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            objectCallback.showMessage(context.getString(R.string.text_api_system_maintenance));
                            handled = true;
                        }
                    } else {
                        // Neither result branch carries a payload; only the boolean tells the
                        // caller which answer arrived.
                        objectCallback.showResult(null, false);
                        handled = true;
                    }
                } else {
                    objectCallback.showResult(null, true);
                    handled = true;
                }
            }
            if (!handled) {
                objectCallback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
            objectCallback.showMessage(context.getString(R.string.error_result));
        }
    }
}
