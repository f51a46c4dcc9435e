/*
 * Runs the close action for an ActionHost. It reads the play service id from the token provider
 * and sends a request through the host's requester, with a ReferrerDialogTask as the response
 * handler. It then completes the action's result.
 */
package app.display;

import app.agent.BridgeAction;
import app.request.Requester;

public final class CloseTask implements ActionHost.ActionTask.ActionRunnable {

    public final ActionHost owner;

    public final ActionHost.TokenProvider tokenProvider;

    public final BridgeAction.ResultHolder result;

    public CloseTask(ActionHost actionHost, BridgeAction.ActionRequest action, ActionHost.TokenProvider tokenProvider) {
        this.owner = actionHost;
        this.result = action;
        this.tokenProvider = tokenProvider;
    }

    @Override // app.display.ActionHost$ActionTask$ActionRunnable
    public final void execute() {
        String playServiceId = this.tokenProvider.getPlayServiceId();
        ActionHost actionHost = this.owner;
        BridgeAction.ResultHolder result = this.result;
        Requester.Defaults.request(actionHost.requester, new ReferrerDialogTask(actionHost, result, playServiceId), actionHost.target, null, 0L, 12);
        // Completion does not depend on the request's outcome, because any response goes to
        // ReferrerDialogTask instead.
        result.getResult().complete();
    }
}
