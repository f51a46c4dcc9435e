/*
 * Observer action that reports a load error to each ActionTarget it is invoked on. Only the load
 * data is kept and passed along; the other constructor arguments are not stored.
 */
package app.media;

import java.io.IOException;

public final class ErrorCallbackInvoker implements util.Observer.ActionHandler {
    public final source.LoadData mediaMetrics;

    public ErrorCallbackInvoker(ActionTarget.Key key, source.LoadInfo loadInfo, source.LoadData loadData, IOException iOException, boolean z) {
        this.mediaMetrics = loadData;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onLoadError(this.mediaMetrics);
    }
}
