/*
 * Handles Display.Update directives by parsing the payload, checking its token, and forwarding the
 * header, token and raw payload to a DirectiveSender, which is the DisplayController passed in.
 * The sender reports back through a DirectiveResultCallback, which completes or fails the
 * request's result, while payload problems fail it directly. Only one policy is registered, and
 * the prepare and cancel steps do nothing.
 */
package app.display;

import app.agent.BridgeAction;
import app.directive.DirectiveResult;
import app.directive.HandlingPolicy;
import app.identifiers.NamespacedName;
import app.json.JsonHelper;
import app.message.Directive;
import app.message.Header;
import app.runtime.RuntimeHelpers;
import app.text.Strings;

import java.util.HashMap;
import java.util.Map;

public final class DisplayUpdateHandler extends BridgeAction {

    public static final NamespacedName DISPLAY_UPDATE;

    public final DirectiveSender sender;

    /**
     * Holds the policy for each directive name; it is filled once in the constructor and returned
     * as is by getPolicies.
     */
    public final HashMap<NamespacedName, HandlingPolicy> states = new HashMap<NamespacedName, HandlingPolicy>();

    public DisplayUpdateHandler(DisplayController displayController) {
        this.sender = displayController;
        this.states.put(DISPLAY_UPDATE, HandlingPolicy.companion.of(HandlingPolicy.MEDIUM, HandlingPolicy.SCOPE));
    }

    @Override // app.agent.BridgeAction
    public final Map<NamespacedName, HandlingPolicy> getPolicies() {
        return this.states;
    }

    @Override // app.agent.BridgeAction
    public final void prepareDirective(ActionRequest request) {
    }

    @Override // app.agent.BridgeAction
    public final void handleDirective(ActionRequest request) {
        Directive directive = request.directive;
        // A payload that parses to null leaves the token null and takes the invalid-payload branch
        // below.
        DisplayController.DirectivePayload directivePayload = (DisplayController.DirectivePayload) JsonHelper.fromJson(DisplayController.DirectivePayload.class, directive.payload);
        String token = directivePayload != null ? directivePayload.getToken() : null;
        if (!(token != null)) {
            DirectiveResult.Defaults.fail(request.getResult(), RuntimeHelpers.concat(directivePayload, "[handleDirective] invalid payload: "));
        } else {
            // A token that is present must still pass the blank check; otherwise the request fails
            // with "token empty" and nothing is sent.
            if (!Strings.isBlank(directivePayload.getToken())) {
                // Returning here keeps the failure below limited to blank tokens; the result is
                // settled later through the callback.
                this.sender.sendDirective(directive.header, directivePayload.getToken(), directive.payload, new DirectiveResultCallback(this, request));
                return;
            }
            DirectiveResult.Defaults.fail(request.getResult(), "[handleDirective] token empty");
        }
    }

    @Override // app.agent.BridgeAction
    public final void cancelDirective(ActionRequest request) {
    }

    public interface DirectiveSender {

        public interface DirectiveCallback {
            void onDone();

            void onError(String str);
        }

        void sendDirective(Header header, String token, String payload, DirectiveResultCallback callback);
    }

    static {
        DISPLAY_UPDATE = new NamespacedName("Display", "Update");
    }
}
