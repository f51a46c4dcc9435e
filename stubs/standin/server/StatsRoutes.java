/*
 * Part of the stand-in for the app's own REST server (StandInServer): the usage stats,
 * POST /api/v1/stats/use, the app's PostStatics (sType, name) that a screen or fragment sends with
 * each of its events. Each record is kept in memory, in the order received; tests and start runs
 * read them (received).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StatsRoutes {
    private final List<String> records = new ArrayList<>();

    /** The records received so far, each as its sType and name, e.g. "0 MagnifyActivity". */
    public synchronized List<String> received() {
        return new ArrayList<>(records);
    }

    synchronized void use(HttpExchange exchange) throws IOException {
        JsonObject body = StandInServer.readBody(exchange);
        if (!body.has("sType") || !body.has("name")) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAllowed", null));
            return;
        }
        records.add(body.get("sType").getAsInt() + " " + body.get("name").getAsString());
        StandInServer.send(exchange, 200, StandInServer.envelope("Ok", null));
    }
}
