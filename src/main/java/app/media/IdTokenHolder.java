/*
 * Iteration handler that gives each ActionTarget the player and an event group when a round of
 * notifications finishes. The group pairs the collected flags with the stored MfaInfo details,
 * which are read at callback time.
 */
package app.media;

public final class IdTokenHolder implements util.Observer.IterationHandler {
    public final MfaInfo info;
    public final player.Player request;

    public IdTokenHolder(MfaInfo mfaInfo, player.Player playerInstance) {
        this.info = mfaInfo;
        this.request = playerInstance;
    }

    @Override // util.Observer.IterationHandler
    public final void onIterationFinished(Object obj, util.Flags flags) {
        ((ActionTarget) obj).onEvents(this.request, new ActionTarget.EventGroup(flags, this.info.details));
    }
}
