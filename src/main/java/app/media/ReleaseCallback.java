/*
 * Observer action that forwards the error given at construction to each ActionTarget's
 * onPlayerError. The key is not stored.
 */
package app.media;

public final class ReleaseCallback implements util.Observer.ActionHandler {
    public final player.PlaybackError handler;

    public ReleaseCallback(ActionTarget.Key key, player.PlayerError error) {
        this.handler = error;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        player.PlaybackError error = this.handler;
        ((ActionTarget) obj).onPlayerError(error);
    }
}
