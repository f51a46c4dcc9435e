/*
 * Reacts to a future's outcome: a CancellationFailure, such as the one CancelAwareCallback builds,
 * cancels the pending future, while any other failure or success calls a(null) on the completer.
 */
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

public final class CompleterFutureCallback implements i0.c_2 {
    public final f1.b_2.a_2 completer;
    public final ListenableFuture future;

    public CompleterFutureCallback(f1.b_2.a_2 completer, f1.b_2.d_2 pendingFuture) {
        this.completer = completer;
        this.future = pendingFuture;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof CancellableTask.CancellationFailure) {
            // Passes false, so a running task is not interrupted.
            a2.h_2.j(this.future.cancel(false), null);
        } else {
            a2.h_2.j(this.completer.a(null), null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        a2.h_2.j(this.completer.a(null), null);
    }
}
