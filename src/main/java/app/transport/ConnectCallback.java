/*
 * Receives the outcome of a connect request, turns it into a state change on an AuthResult, and
 * then releases a latch that some other thread is waiting on. Both onError and onResult count the
 * latch down after updating the state. As a result, either outcome releases the waiter.
 */
package app.transport;

import java.util.concurrent.CountDownLatch;

import connection.ConnectionStatus.TransportReason;
import mo.Intrinsics;

public final class ConnectCallback implements ConnectRequest.Callback {
    public final CountDownLatch latch;
    public final AuthResult transport;

    public ConnectCallback(AuthResult authResult, CountDownLatch latch) {
        this.transport = authResult;
        this.latch = latch;
    }

    @Override
    public final void onError(final TransportReason transportReason) {
        Intrinsics.e(transportReason, "reason");
        switch (transportReason.ordinal()) {
            // A reason with ordinal 8 is reported as INVALID_AUTH, not as itself.
            case 8:
                this.transport.updateState(GlyphPath.WrapperCallback.FAILED, TransportReason.INVALID_AUTH);
                break;
            // Every other reason is passed through unchanged with the FAILED state.
            default:
                AuthResult authResult = this.transport;
                GlyphPath.WrapperCallback wrapperCallback = GlyphPath.WrapperCallback.FAILED;
                authResult.updateState(wrapperCallback, transportReason);
                break;
        }
        this.latch.countDown();
    }

    @Override
    public final void onResult(final ConnectResponse response) {
        Boolean result = null;
        AuthResult authResult = this.transport;
        if (response != null) {
            result = authResult.handleConnectResult(response);
        }
        // Both a null response and a null result from handleConnectResult end as FAILED with
        // UNRECOVERABLE_ERROR; a non-null result leaves the state to handleConnectResult.
        if (result == null) {
            authResult.updateState(GlyphPath.WrapperCallback.FAILED, TransportReason.UNRECOVERABLE_ERROR);
        } else {
            result.booleanValue();
        }
        this.latch.countDown();
    }
}
