/*
 * Gson-mapped value holding a turn mode and an optional referrer event, with value equality,
 * hashing and text forms built from both fields. toJson writes the mode by enum name and adds a
 * nested referrerEvent object only when one is set, so an absent event produces no key at all
 * rather than a JSON null. The mode is dereferenced in toJson and hashCode, so both need it to be
 * non-null, while equals and toString also accept a null mode.
 */
package interaction;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InteractionControl {
    @SerializedName("mode")
    private TurnMode mode;

    @SerializedName("referrerEvent")
    private ReferrerEvent referrerEvent;

    /**
     * The serialized names equal the constant names, so Gson reading and toJson writing via name()
     * use the same strings.
     */
    public enum TurnMode {
        @SerializedName("NONE")
        NONE,
        @SerializedName("MULTI_TURN")
        MULTI_TURN
    }

    public static final class ReferrerEvent {
        @SerializedName("type")
        private String type;

        public final String getType() {
            return this.type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ReferrerEvent))
                return false;
            ReferrerEvent referrerEvent = (ReferrerEvent) obj;
            if (!Intrinsics.areEqual(this.type, referrerEvent.type))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the type string's hash alone, so it needs type to be non-null.
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ReferrerEvent(type=");
            stringBuilder.append(this.type);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public final TurnMode getMode() {
        return this.mode;
    }

    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        // Writes the enum constant name, for example MULTI_TURN, matching the serialized name Gson
        // would read back.
        jsonObject.addProperty("mode", this.mode.name());
        ReferrerEvent referrerEvent = this.referrerEvent;
        if (referrerEvent != null) {
            JsonObject referrerJson = new JsonObject();
            // The nested object carries only the type key; a null type is written by addProperty
            // as a JSON null.
            referrerJson.addProperty("type", referrerEvent.getType());
            Unit unit = Unit.INSTANCE;
            jsonObject.add("referrerEvent", referrerJson);
        }
        return jsonObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof InteractionControl))
            return false;
        InteractionControl interactionControl = (InteractionControl) obj;
        // Enum constants are singletons, so identity comparison is enough for the mode.
        if (this.mode != interactionControl.mode)
            return false;
        ReferrerEvent referrerEvent = this.referrerEvent;
        ReferrerEvent referrerEvent2 = interactionControl.referrerEvent;
        // Handles null on either side, so two controls without a referrer event are equal when
        // their modes match.
        if (Intrinsics.areEqual(referrerEvent, referrerEvent2))
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.mode.hashCode();
        ReferrerEvent referrerEvent = this.referrerEvent;
        if (referrerEvent == null)
            i = 0;
        else
            i = referrerEvent.hashCode();
        // Combines as 31 times the mode hash plus the event hash, with 0 for no event; both parts
        // follow equals, so equal objects share a hash.
        return i + hashCode * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InteractionControl(mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", referrerEvent=");
        stringBuilder.append(this.referrerEvent);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
