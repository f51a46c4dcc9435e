/*
 * Supplies transports by building a new AuthResult on each createTransport call. Every AuthResult
 * it builds shares the single ServerInfo given to the constructor, together with the caller's auth
 * delegate, message consumer, observer and start-receive condition.
 */
package app.transport;

import auth.AuthDelegate;
import directive.StartReceiveCondition;
import message.MessageConsumer;
import mo.Intrinsics;
import network.TransportObserver;
import network.TransportSupplier;

public final class TransportFactory implements TransportSupplier {
    /**
     * Set once and reused unchanged for every transport this factory creates.
     */
    public final ServerInfo serverInfo;

    public TransportFactory(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    @Override
    public final AuthResult createTransport(final AuthDelegate authDelegate, final MessageConsumer messageConsumer,
            final TransportObserver transportObserver, final StartReceiveCondition isStartReceiveServerInitiatedDirective) {
        Intrinsics.e(authDelegate, "authDelegate");
        Intrinsics.e(messageConsumer, "messageConsumer");
        Intrinsics.e(transportObserver, "transportObserver");
        Intrinsics.e(isStartReceiveServerInitiatedDirective, "isStartReceiveServerInitiatedDirective");
        // Read into a local and passed on; the constructor stores whatever it is given, including
        // null.
        ServerInfo serverInfo = this.serverInfo;
        Intrinsics.e(serverInfo, "serverInfo");
        return new AuthResult(serverInfo, authDelegate, messageConsumer, transportObserver, isStartReceiveServerInitiatedDirective);
    }
}
