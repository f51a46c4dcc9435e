package net.rentarex;

import app.error.Errors;

/**
 * Each event names the transport that raised it as source.
 */
public interface TransportCallback {

    void onStarted(Transport2 source);

    void onFinished(Transport2 source, Errors.Detail result);

    void onError(Transport2 source, Errors.Detail error);
}
