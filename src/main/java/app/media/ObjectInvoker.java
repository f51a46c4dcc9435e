/*
 * Observer action that hands the decoder statistics captured at construction to each
 * ActionTarget's decoder-stats callback. The key argument is not kept.
 */
package app.media;

public final class ObjectInvoker implements util.Observer.ActionHandler {
    public final decoder.DecoderStats result;

    public ObjectInvoker(ActionTarget.Key key, decoder.DecoderStats decoderStats) {
        this.result = decoderStats;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onDecoderStats(this.result);
    }
}
