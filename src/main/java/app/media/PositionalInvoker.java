/*
 * Observer action that reports a key, a count and an amount to an ActionTarget. Of the
 * constructor's two longs, only the first is stored and reaches the callback.
 */
package app.media;

public final class PositionalInvoker implements util.Observer.ActionHandler {
    public final ActionTarget.Key info;
    public final int request;
    public final long amount;

    public PositionalInvoker(ActionTarget.Key key, int count, long amount, long j) {
        info = key;
        request = count;
        this.amount = amount;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        long amount = this.amount;
        ((ActionTarget) obj).onCountReported(this.info, this.request, amount);
    }
}
