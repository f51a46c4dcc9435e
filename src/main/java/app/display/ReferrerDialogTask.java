/*
 * Response handler used by CloseTask. When a response arrives, it sends a Display CloseFailed
 * event, version 1.9, carrying the response text and a payload with the play service id. The event
 * points back to the triggering directive's dialog request id.
 */
package app.display;

import app.agent.BridgeAction;
import app.event.EventRequest;
import app.message.MessageSender;
import app.rx.EmptyResult;
import app.uuid.Uuid;

import com.google.gson.JsonObject;
import com.google.gson.internal.ResponseCallback;

public final class ReferrerDialogTask extends ResponseCallback {

    public final String name = "CloseFailed";

    public final BridgeAction.ResultHolder result;

    public final ActionHost owner;

    public final String playServiceId;

    public ReferrerDialogTask(ActionHost actionHost, BridgeAction.ResultHolder resultHolder, String playServiceId) {
        this.owner = actionHost;
        this.result = resultHolder;
        this.playServiceId = playServiceId;
    }

    @Override // com.google.gson.internal.ResponseCallback
    public final void onResponse(String report) {
        MessageSender messageSender = this.owner.messageSender;
        String str = this.name;
        Uuid.Factory uuidFactory = Uuid.factory;
        // Two separate ids are generated, so the event gets its own dialog request while the
        // referrer id links it to the directive that triggered it.
        String dialogRequestId = Uuid.Factory.generate().toString();
        String messageId = Uuid.Factory.generate().toString();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("playServiceId", this.playServiceId);
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        String payload = jsonObject.toString();
        String referrerDialogRequestId = this.result.getDirective().header.dialogRequestId;
        // No callback is passed to enqueue, so the outcome of sending is not observed here.
        messageSender.newCall(new EventRequest(messageId, dialogRequestId, report, "Display", str, "1.9", payload, referrerDialogRequestId, false), null).enqueue(null);
    }
}
