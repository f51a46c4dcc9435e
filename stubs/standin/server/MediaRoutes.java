/*
 * Part of the stand-in for the app's own REST server (StandInServer): the help videos board,
 * /api/v1/boards/media. A video posted (POST, JSON {mId, title, lang}) is kept in memory; the list
 * (GET, pageNum from 1, pageSize, lang) gives that language's videos newest first, one page at a
 * time, with their total count, in the shape of ResultYoutube.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MediaRoutes {
    private final List<JsonObject> videos = new ArrayList<>();

    /** Stores the video; one without an id or a title is refused ("Error"). */
    JsonObject post(JsonObject body, JsonObject reply) {
        String id = text(body, "mId");
        String title = text(body, "title");
        if (id.isEmpty() || title.isEmpty()) {
            reply.addProperty("message", "Error");
            return reply;
        }
        JsonObject video = new JsonObject();
        video.addProperty("mId", id);
        video.addProperty("title", title);
        video.addProperty("rgDate", LocalDateTime.now().toString());
        String lang = text(body, "lang");
        video.addProperty("lang", lang.isEmpty() ? "en" : lang);
        videos.add(video);
        return reply;
    }

    /** Adds the asked page of the language's videos (data) and their count (totalCount). */
    JsonObject page(JsonObject reply, String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        int pageNum = number(params.get("pageNum"), 1);
        int pageSize = number(params.get("pageSize"), 20);
        String lang = params.getOrDefault("lang", "en");
        List<JsonObject> listed = new ArrayList<>();
        for (int i = videos.size() - 1; i >= 0; i--) {
            if (lang.equals(videos.get(i).get("lang").getAsString())) {
                listed.add(videos.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(listed.size(), pageNum * pageSize); i++) {
            data.add(listed.get(i));
        }
        reply.add("data", data);
        reply.addProperty("totalCount", listed.size());
        return reply;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
