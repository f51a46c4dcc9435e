/*
 * Observer action that forwards each notification to the receiving ActionTarget's dispatch method.
 */
package app.media;

import core.PlayerState;
import util.Observer;

public final class CallbackInvoker implements Observer.ActionHandler {
    public CallbackInvoker(ActionTarget.EventInfo eventInfo, PlayerState state) {}

    @Override
    public final void invoke(Object o) {
        ((ActionTarget) o).dispatch();
    }
}
