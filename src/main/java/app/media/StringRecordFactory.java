/*
 * Observer action that signals a loading change to an ActionTarget. It also has a helper that
 * builds a Query from a key and returns whatever prepare() returns.
 */
package app.media;

public final class StringRecordFactory implements util.Observer.ActionHandler {
    public StringRecordFactory(ActionTarget.Key key, boolean z) {
    }

    public static parsing.Query createRecord(String clientKey) {
        return new parsing.Query(clientKey).prepare();
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onLoadingChanged();
    }
}
