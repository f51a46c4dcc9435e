package net.rentarex;

import app.config.TransportConfig;
import app.dispatch.Dispatcher;
import app.task.TransportOptions;
import app.transport.Transport;

public interface TransportFactory {

    /**
     * Builds a transport whose events are reported to the given callback.
     */
    public Transport createTransport(
            TransportConfig  transportConfig,
            TransportOptions transportOptions,
            TransportCallback transportCallback,
            Dispatcher dispatcher
    );
}
