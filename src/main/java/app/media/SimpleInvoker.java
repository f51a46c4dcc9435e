/*
 * Observer action that calls onCleared on each ActionTarget; the key passed in is not kept.
 */
package app.media;

public final class SimpleInvoker implements util.Observer.ActionHandler {
    public SimpleInvoker(ActionTarget.Key key) {
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onCleared();
    }
}
