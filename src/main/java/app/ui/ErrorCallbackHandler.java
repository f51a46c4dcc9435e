/*
 * Error callback that shows nothing to the user. onError converts the detail to a string and
 * throws the result away, and onMessage does nothing. Exceptions are swallowed.
 */
package app.ui;

import app.callback.CallbackSource;

import java.util.Objects;

public final class ErrorCallbackHandler implements CallbackSource.ErrorCallback {
    public ErrorCallbackHandler() {
    }

    @Override
    public final void onError(CallbackSource.ErrorCallback.ErrorDetail errorDetail, String str) {
        try {
            Objects.toString(errorDetail);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onMessage(String str) {
        try {
        } catch (Exception e) {
            e.toString();
        }
    }
}
