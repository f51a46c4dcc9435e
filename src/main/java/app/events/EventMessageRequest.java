/*
 * Immutable value object for one event message: ids, context, namespace/name/version routing
 * fields, payload, the referring dialog request id and a streaming flag. Every string argument is
 * passed with its name to j_2.e before it is stored. equals, hashCode and toString all cover the
 * same nine fields in declaration order, so two requests are equal and hash alike only when all
 * nine match.
 */
package app.events;

import b7.HashCodes;

import com.google.android.gms.internal.mlkit_translate.s_2;

import ik.MessageRequest;

import mo.j_2;

public final class EventMessageRequest implements MessageRequest {
    public final String messageId;
    public final String dialogRequestId;
    public final String context;
    public final String namespace;
    public final String name;
    public final String version;
    public final String payload;
    public final String referrerDialogRequestId;
    public final boolean isStreaming;

    public EventMessageRequest(String messageId, String dialogRequestId, String context, String namespace,
            String name, String version, String payload, String referrerDialogRequestId, boolean isStreaming) {
        // Each string is checked against its own parameter name before any field is assigned, so
        // the object is never built half-filled.
        j_2.e(messageId, "messageId");
        j_2.e(dialogRequestId, "dialogRequestId");
        j_2.e(context, "context");
        j_2.e(namespace, "namespace");
        j_2.e(name, "name");
        j_2.e(version, "version");
        j_2.e(payload, "payload");
        j_2.e(referrerDialogRequestId, "referrerDialogRequestId");
        this.messageId = messageId;
        this.dialogRequestId = dialogRequestId;
        this.context = context;
        this.namespace = namespace;
        this.name = name;
        this.version = version;
        this.payload = payload;
        this.referrerDialogRequestId = referrerDialogRequestId;
        this.isStreaming = isStreaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventMessageRequest)) {
            return false;
        }
        EventMessageRequest other = (EventMessageRequest) o;
        // Fields are compared in declaration order and the first mismatch returns false;
        // isStreaming is compared last with == because it is a primitive.
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        if (!j_2.a(dialogRequestId, other.dialogRequestId)) {
            return false;
        }
        if (!j_2.a(context, other.context)) {
            return false;
        }
        if (!j_2.a(namespace, other.namespace)) {
            return false;
        }
        if (!j_2.a(name, other.name)) {
            return false;
        }
        if (!j_2.a(version, other.version)) {
            return false;
        }
        if (!j_2.a(payload, other.payload)) {
            return false;
        }
        if (!j_2.a(referrerDialogRequestId, other.referrerDialogRequestId)) {
            return false;
        }
        return isStreaming == other.isStreaming;
    }

    @Override
    public final int hashCode() {
        // The hash starts from messageId.hashCode() directly, so it depends on messageId being
        // non-null, which the constructor check on messageId is there to cover.
        int hash = messageId.hashCode() * 31;
        // Each further string is folded in through HashCodes.accumulate with multiplier 31, in the
        // same order equals compares them, keeping equal objects on equal hashes.
        hash = HashCodes.accumulate(dialogRequestId, hash, 31);
        hash = HashCodes.accumulate(context, hash, 31);
        hash = HashCodes.accumulate(namespace, hash, 31);
        hash = HashCodes.accumulate(name, hash, 31);
        hash = HashCodes.accumulate(version, hash, 31);
        hash = HashCodes.accumulate(payload, hash, 31);
        hash = HashCodes.accumulate(referrerDialogRequestId, hash, 31);
        // The flag adds 1 when streaming and 0 otherwise, so two requests differing only in
        // isStreaming hash one apart.
        return hash + (isStreaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The builder stops at "isStreaming=". The builder, the flag and ')' are then handed to
        // s_2.b, and its result is what this method returns.
        return s_2.b(new StringBuilder("EventMessageRequest(messageId=").append(messageId)
                .append(", dialogRequestId=").append(dialogRequestId).append(", context=").append(context)
                .append(", namespace=").append(namespace).append(", name=").append(name)
                .append(", version=").append(version).append(", payload=").append(payload)
                .append(", referrerDialogRequestId=").append(referrerDialogRequestId)
                .append(", isStreaming="), isStreaming, ')');
    }
}
