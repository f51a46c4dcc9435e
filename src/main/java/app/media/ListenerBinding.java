/*
 * Observer action that passes both its stored key and load data to an ActionTarget's
 * downstream-changed callback. The two fields are set once at construction.
 */
package app.media;

public final class ListenerBinding implements util.Observer.ActionHandler {
    public final ActionTarget.Key result;
    public final source.LoadData mediaMetrics;

    public ListenerBinding(ActionTarget.Key key, source.LoadData loadData) {
        result = key;
        mediaMetrics = loadData;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onDownstreamChanged(this.result, this.mediaMetrics);
    }
}
