// Stand-in for the voice SDK's object encoder: an object as JSON, on the served Gson, each field under
// the name that its SerializedName annotation gives.
package auth;

import com.google.gson.Gson;

public final class ObjectDataEncoder {
    private static final Gson GSON = new Gson();

    private ObjectDataEncoder() {
    }

    public static String encode(Object value) {
        return GSON.toJson(value);
    }
}
