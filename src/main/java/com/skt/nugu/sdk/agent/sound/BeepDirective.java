/*
 * Holds a sound-agent beep directive as a pair of message header and payload, with value-style
 * equals, hashCode and toString. The payload's playServiceId and beepName are filled from JSON
 * through the shared Gson instance, whose registered Deserializer turns the beepName string into a
 * BeepName constant and reports unknown names as a JsonParseException. Equality compares header
 * and payload field by field, so two directives with the same contents are equal.
 */
package com.skt.nugu.sdk.agent.sound;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.skt.nugu.sdk.agent.sound.SoundProvider.BeepName;
import com.skt.nugu.sdk.core.interfaces.message.Header;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BeepDirective {
    public final Header header;

    public final Payload payload;

    public static final class Payload {
        public static final Gson gson;

        public static final Companion companion = new Companion(null);

        static {
            // Registering the adapter for BeepName means any payload parsed with this instance
            // sends its beepName value through Deserializer.
            gson = new GsonBuilder().registerTypeAdapter(BeepName.class, new Deserializer()).create();
        }

        /*모델과 json의 키값과 일치 시켜줌*/
        @SerializedName("playServiceId")
        private String playServiceId;

        public final String getPlayServiceId() {
            return playServiceId;
        }

        /**
         * Stays null when the JSON has no beepName key.
         */
        @SerializedName("beepName")
        private BeepName beepName;

        public final BeepName getBeepName() {
            return beepName;
        }

        public static final class Companion {
            /**
             * The marker argument is ignored, and the class holds no state.
             */
            public Companion(DefaultConstructorMarker marker) {
            }

        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Payload)) return false;

            Payload otherPayload = (Payload) other;   // other를 Payload로 형변환
            // Intrinsics.areEqual is null-safe, so two payloads whose fields are both null compare
            // equal.
            if (!Intrinsics.areEqual(this.playServiceId, otherPayload.playServiceId)) return false;
            if (!Intrinsics.areEqual(this.beepName, otherPayload.beepName)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = playServiceId != null ? playServiceId.hashCode() : 0;
            // A null field adds 0, so a payload with both fields null hashes to 31*0+0 = 0.
            result = 31 * result + (beepName != null ? beepName.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Payload(playServiceId=" + playServiceId + ", "
                    + "beepName=" + beepName + ')';
        }
    }

    public BeepDirective(Header header, Payload payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BeepDirective)) return false;
        if (!Intrinsics.areEqual(this.header, ((BeepDirective)other).header)) return false;
        if (!Intrinsics.areEqual(this.payload, ((BeepDirective)other).payload)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is called on header and payload directly, so both must be non-null whenever a
        // directive is hashed.
        int result = header.hashCode();
        result = 31 * result + payload.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BeepDirective(header=" + header + ", payload=" + payload + ')';
    }

    // Maps the JSON string to the BeepName constant of the same name.
    public static final class Deserializer implements JsonDeserializer<BeepName> {
        @Override
        public BeepName deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // getAsString expects a primitive JSON value such as a string.
            String jsonStr = json.getAsString();
            if(jsonStr==null) {
                throw new JsonParseException("json is null");
            }
            try {
                // valueOf needs the exact, case-sensitive constant name; any other text throws
                // IllegalArgumentException, which is rethrown below so Gson reports it as a parse
                // failure.
                return BeepName.valueOf(jsonStr);
            } catch (IllegalArgumentException ignored) {
                throw new JsonParseException(ignored);
            }
        }
    }
}
