/*
 * Parses JSON into a given class using one shared Gson instance and returns null if parsing throws
 * anything.
 */
package app.json;

import com.google.gson.Gson;

import mo.Intrinsics;

public final class JsonHelper {

    public static final Gson gson = new Gson();

    public static Object fromJson(Class classOfT, String json) {
        Intrinsics.e(json, "json");
        try {
            return gson.b(classOfT, json);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
