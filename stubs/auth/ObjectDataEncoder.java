// Stand-in for the voice SDK's object encoder: an object as JSON, on the served Gson, each field under
// the name that its ve.b_2 annotation gives.
package auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ve.b_2;

public final class ObjectDataEncoder {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    private ObjectDataEncoder() {
    }

    public static String encode(Object value) {
        return GSON.toJson(value);
    }
}
