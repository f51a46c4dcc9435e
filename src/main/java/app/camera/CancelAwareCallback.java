/*
 * Future callback that settles a completer: cancellation becomes a
 * CancellableTask.CancellationFailure naming the operation, other failures call a(null), and
 * success hands the future and completer to i0.m_2.e.
 */
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

public final class CancelAwareCallback implements i0.c_2 {
    public final ListenableFuture future;
    public final f1.b_2.a_2 completer;
    public final String description;

    public CancelAwareCallback(ListenableFuture future, f1.b_2.a_2 completer, String description) {
        this.future = future;
        this.completer = completer;
        this.description = description;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only cancellations carry the description; for description "Preview" the message is
        // "Preview cancelled.".
        if (throwable instanceof CancellationException) {
            StringBuilder builder = new StringBuilder();
            String cancelMessage = MiscUtils.appendPair(builder, this.description, " cancelled.");
            a2.h_2.j(this.completer.b(new CancellableTask.CancellationFailure(cancelMessage, throwable)), null);
        } else {
            // Non-cancellation failures pass no cause on.
            this.completer.a(null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        i0.m_2.e(this.future, this.completer);
    }
}
