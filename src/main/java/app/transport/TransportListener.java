/*
 * Maps channel lifecycle callbacks onto state changes of one AuthResult. onStart reports failures,
 * or turns them into a reconnect while a handoff is pending. onStop always moves to RECONNECTING.
 * onFinish marks the transport CONNECTED and clears the shared handoffInProgress flag, which
 * onStart only reads.
 */
package app.transport;

import channel.ChannelMonitor;
import connection.ConnectionStatus.TransportReason;
import log.Logger2;
import logging.LoggerHolder;
import mo.Intrinsics;

public final class TransportListener implements ChannelMonitor.Listener {
    public final AuthResult transport;

    public TransportListener(AuthResult authResult) {
        this.transport = authResult;
    }

    @Override
    public final void onStart(TransportReason transportReason) {
        Intrinsics.e(transportReason, "reason");
        switch (transportReason.ordinal()) {
            // The reason with ordinal 1 causes no state change.
            case 1:
                break;
            // The reason with ordinal 8 is reported as FAILED even when a handoff is in progress.
            case 8:
                this.transport.updateState(GlyphPath.WrapperCallback.FAILED, transportReason);
                break;
            default:
                AuthResult authResult = this.transport;
                if (authResult.handoffInProgress.get()) {
                    // The RECONNECTING state is published before reconnect() is called; the flag
                    // stays set until onFinish clears it.
                    authResult.updateState(GlyphPath.WrapperCallback.RECONNECTING, transportReason);
                    authResult.reconnect();
                    break;
                }
                // Without a pending handoff the reason is reported as a failure.
                authResult.updateState(GlyphPath.WrapperCallback.FAILED, transportReason);
                break;
        }
    }

    @Override
    public final void onStop(TransportReason transportReason) {
        Intrinsics.e(transportReason, "reason");
        this.transport.updateState(GlyphPath.WrapperCallback.RECONNECTING, transportReason);
    }

    @Override
    public final void onFinish() {
        AuthResult result;
        GlyphPath.WrapperCallback wrapperCallback = GlyphPath.WrapperCallback.CONNECTED;
        result = this.transport;
        // CONNECTED is applied through updateStateDefault, which is given no reason, unlike the
        // other paths in this class.
        AuthResult.updateStateDefault(result, wrapperCallback);
        // compareAndSet clears the flag atomically, so only one onFinish logs completion per
        // handoff, even when two run at the same time.
        if (result.handoffInProgress.compareAndSet(true, false)) {
            try {
                Logger2 logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.d("GrpcTransport", "[onConnected] The handoff is completed", null);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                throw th;
            }
        }
    }
}
