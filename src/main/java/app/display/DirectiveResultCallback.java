/*
 * Connects DisplayUpdateHandler's sender callback to the directive's result: an error fails the
 * result with the given description, and done completes it.
 */
package app.display;

import app.agent.BridgeAction;
import app.directive.DirectiveResult;

public final class DirectiveResultCallback implements DisplayUpdateHandler.DirectiveSender.DirectiveCallback {

    public final DisplayUpdateHandler owner;

    public final BridgeAction.ResultHolder result;

    /**
     * The ActionRequest itself serves as the ResultHolder, so getResult is called only when one of
     * the callbacks fires.
     */
    public DirectiveResultCallback(DisplayUpdateHandler displayUpdateHandler, BridgeAction.ActionRequest action) {
        this.owner = displayUpdateHandler;
        this.result = action;
    }

    @Override // app.display.DisplayUpdateHandler$DirectiveSender$DirectiveCallback
    public final void onError(String description) {
        DirectiveResult.Defaults.fail(this.result.getResult(), description);
    }

    @Override // app.display.DisplayUpdateHandler$DirectiveSender$DirectiveCallback
    public final void onDone() {
        this.result.getResult().complete();
    }
}
