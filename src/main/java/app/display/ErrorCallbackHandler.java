/*
 * Connects ProtocolHandler's error callback to an action's result: onError fails the result with
 * the given text, and onDone completes it.
 */
package app.display;

import app.agent.BridgeAction;
import app.directive.DirectiveResult;

public final class ErrorCallbackHandler implements ProtocolHandler.DirectiveHandlers.ErrorCallback {

    public final ProtocolHandler owner;

    public final BridgeAction.ResultHolder result;

    /**
     * The ActionRequest itself serves as the ResultHolder, so getResult is called only when a
     * callback fires.
     */
    public ErrorCallbackHandler(ProtocolHandler protocolHandler, BridgeAction.ActionRequest action) {
        this.owner = protocolHandler;
        this.result = action;
    }

    @Override // app.display.ProtocolHandler$DirectiveHandlers$ErrorCallback
    public final void onError(String str) {
        DirectiveResult.Defaults.fail(this.result.getResult(), str);
    }

    @Override // app.display.ProtocolHandler$DirectiveHandlers$ErrorCallback
    public final void onDone() {
        this.result.getResult().complete();
    }
}
