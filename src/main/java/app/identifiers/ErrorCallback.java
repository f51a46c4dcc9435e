/*
 * Listener for status text and for errors given as an ErrorDetail plus a message.
 */
package app.identifiers;

import nh.ErrorModel.ErrorGroup.ErrorDetail;

public interface ErrorCallback<ErrorType> {

    void onStatus(String status);

    void onError(ErrorDetail detail, String message);
}
