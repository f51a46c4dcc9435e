package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in server's statistics of the objects that users look for (POST /api/v1/object, the
 * app's ObjectData: lang, resource, object): each report counts once for its object's resource
 * name; tests and start runs read the counts (count).
 */
public final class ObjectRoutes {
    private final Map<String, Integer> counts = new HashMap<>();

    /** How many times an object (its resource name) was reported. */
    public synchronized int count(String resource) {
        return counts.getOrDefault(resource, 0);
    }

    synchronized void report(HttpExchange exchange) throws IOException {
        JsonObject body = StandInServer.readBody(exchange);
        if (!body.has("resource")) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAllowed", null));
            return;
        }
        counts.merge(body.get("resource").getAsString(), 1, Integer::sum);
        StandInServer.send(exchange, 200, StandInServer.envelope("Ok", null));
    }
}
