/*
 * Observer action that tells an ActionTarget the video size changed and then that it was applied.
 * The size given at construction is passed to the first callback only.
 */
package app.media;

public final class PlayerActionRunner implements util.Observer.ActionHandler {
    public final video.VideoSize info;

    public PlayerActionRunner(ActionTarget.Key key, video.VideoSize videoSize) {
        this.info = videoSize;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onVideoSizeChanged(this.info);
        video.VideoSize videoSize = this.info;
        int width = videoSize.width;
        ((ActionTarget) obj).onVideoSizeApplied();
    }
}
