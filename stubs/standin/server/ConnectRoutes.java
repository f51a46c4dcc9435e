/*
 * Part of the stand-in for the app's REST server (see StandInServer): what the start-up check
 * (/api/v1/connect) answers. It holds, in memory, the latest version of the app, the mode guide
 * links, the face-filter tags and the adverts, each set through the methods below; until a latest
 * version is set, the version the app sends is taken as the latest. It holds no advert until one
 * is added.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectRoutes {
    private String latestVersion;
    private final Map<String, Integer> tags = new LinkedHashMap<>();
    private final JsonArray guides = new JsonArray();
    private final JsonArray ads = new JsonArray();

    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** Adds a tag, or changes the status of the tag of that text. */
    public synchronized void putTag(String text, int status) {
        tags.put(text, status);
    }

    /** Adds the guide link of a mode (its FeatureCode code) for a language. */
    public synchronized void addModeGuide(int type, String language, String url) {
        JsonObject guide = new JsonObject();
        guide.addProperty("id", guides.size() + 1);
        guide.addProperty("type", type);
        guide.addProperty("lang", language);
        guide.addProperty("url", url);
        guides.add(guide);
    }

    /**
     * Adds an advert: its type (the app shows type 2 as a video, others as a picture), the address
     * of its picture or video, the address its link opens, its text, and the time it runs
     * ("yyyy-MM-dd HH:mm", UTC).
     */
    public synchronized void addAdvert(int type, String url, String target, String contents, String startDate, String endDate) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", ads.size() + 1);
        ad.addProperty("type", type);
        ad.addProperty("url", url);
        ad.addProperty("target", target);
        ad.addProperty("contents", contents);
        ad.addProperty("startDate", startDate);
        ad.addProperty("endDate", endDate);
        ads.add(ad);
    }

    /** The data of the reply to a connect request whose body is given. */
    synchronized JsonObject data(JsonObject body) {
        JsonElement sent = body.get("appVersion");
        JsonObject data = new JsonObject();
        data.addProperty("version", latestVersion != null ? latestVersion
                : sent == null || sent.isJsonNull() ? "" : sent.getAsString());
        JsonArray tagList = new JsonArray();
        for (Map.Entry<String, Integer> tag : tags.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", tagList.size() + 1);
            item.addProperty("text", tag.getKey());
            item.addProperty("status", tag.getValue());
            tagList.add(item);
        }
        data.add("tags", tagList);
        data.add("useDesc", guides.deepCopy());
        data.add("board", new JsonArray());
        data.add("ads", ads.deepCopy());
        return data;
    }
}
