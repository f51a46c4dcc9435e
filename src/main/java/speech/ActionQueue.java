/*
 * Pairs an ASR interaction with a pending-action list that starts empty; nothing in this class
 * adds to or drains it.
 */
package speech;

import java.util.LinkedList;

import interaction.AsrInteraction;

public final class ActionQueue {
    public final LinkedList pendingActions;

    public final AsrInteraction asrInteraction;

    public ActionQueue(AsrInteraction asrInteraction) {
        this.asrInteraction = asrInteraction;
        this.pendingActions = new LinkedList<>();
    }

}
