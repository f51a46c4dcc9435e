/*
 * Part of the stand-in for the app's own REST server (StandInServer): the bus stops and their
 * routes. The stops and routes are a small list in memory, empty until addStop/addRoute put items
 * in. /api/v1/bus/stops/loc (lat, lng) gives the stops within a kilometre, nearest first, with
 * their distance in metres; /api/v1/bus/stop/routes (cityCode, nodeid) gives the stop's routes;
 * /api/v1/bus/stop/routes/time gives them with the next bus of each: a route runs every so many
 * minutes from midnight, and a bus takes 90 seconds from stop to stop. Each path needs a session,
 * else the answer is NotAuthorized.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BusRoutes {
    private static final double NEARBY_METRES = 1000;
    private static final int SECONDS_BETWEEN_STOPS = 90;

    /**
     * Used to find the caller's session (member) and to wrap each answer that a member gets
     * (reply).
     */
    private final StandInServer server;
    private final List<JsonObject> stops = new ArrayList<>();
    private final List<JsonObject> routes = new ArrayList<>();

    BusRoutes(StandInServer server) {
        this.server = server;
    }

    /**
     * HttpServer hands a request to the context with the longest matching path prefix, so
     * /api/v1/bus/stop/routes/time also reaches stopRoutes, which tells the two apart by the
     * path's ending.
     */
    void register(HttpServer http) {
        http.createContext("/api/v1/bus/stops/loc", this::nearbyStops);
        http.createContext("/api/v1/bus/stop/routes", this::stopRoutes);
    }

    /**
     * The id is the stop's 1-based place in the list; a second stop with the same nodeid is kept
     * as a separate entry.
     */
    public synchronized void addStop(int cityCode, String nodeId, String nodeNo, String name, double latitude, double longitude) {
        JsonObject stop = new JsonObject();
        stop.addProperty("id", stops.size() + 1);
        stop.addProperty("cityCode", cityCode);
        stop.addProperty("nodeid", nodeId);
        stop.addProperty("nodeno", nodeNo);
        stop.addProperty("nodenm", name);
        stop.addProperty("gpslati", latitude);
        stop.addProperty("gpslong", longitude);
        stops.add(stop);
    }

    /** A route that stops at the stop nodeId, running every intervalMinutes. */
    public synchronized void addRoute(String nodeId, String routeNo, String type, String start, String end, int intervalMinutes) {
        JsonObject route = new JsonObject();
        route.addProperty("id", routes.size() + 1);
        route.addProperty("nodeid", nodeId);
        route.addProperty("routeid", "R" + routeNo);
        route.addProperty("routeno", routeNo);
        route.addProperty("routetp", type);
        route.addProperty("startnodenm", start);
        route.addProperty("endnodenm", end);
        route.addProperty("vehicletp", "bus");
        route.addProperty("interval", intervalMinutes);
        routes.add(route);
    }

    /**
     * Every handler and adder locks this instance, so the stop and route lists are never read
     * while being changed.
     */
    private synchronized void nearbyStops(HttpExchange exchange) throws IOException {
        StandInServer.Account account = server.member(exchange);
        if (account == null) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAuthorized", null));
            return;
        }
        Map<String, String> query = query(exchange);
        // A missing or unreadable lat or lng becomes NaN; the distance is then NaN, NaN <= 1000 is
        // false, and the answer is an empty list.
        double latitude = number(query.get("lat")), longitude = number(query.get("lng"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject stop : stops) {
            double metres = distance(latitude, longitude, stop.get("gpslati").getAsDouble(), stop.get("gpslong").getAsDouble());
            if (metres <= NEARBY_METRES) {
                // Copied so that adding dist leaves the held stop as it was for later searches.
                JsonObject item = stop.deepCopy();
                item.addProperty("dist", Math.round(metres));
                near.add(item);
            }
        }
        // The sort uses the rounded metres, and List.sort is stable, so stops at the same whole
        // distance keep the order they were added in.
        near.sort(Comparator.comparingDouble(item -> item.get("dist").getAsDouble()));
        JsonArray data = new JsonArray();
        near.forEach(data::add);
        StandInServer.send(exchange, 200, server.reply("Ok", account, data));
    }

    private synchronized void stopRoutes(HttpExchange exchange) throws IOException {
        StandInServer.Account account = server.member(exchange);
        if (account == null) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAuthorized", null));
            return;
        }
        boolean times = exchange.getRequestURI().getPath().endsWith("/time");
        // Without nodeid, only routes added with an empty stop id match.
        String nodeId = query(exchange).getOrDefault("nodeid", "");
        // Seconds since local midnight, from 0 to 86399.
        int now = LocalTime.now().toSecondOfDay();
        JsonArray data = new JsonArray();
        for (JsonObject route : routes) {
            if (!nodeId.equals(route.get("nodeid").getAsString())) {
                continue;
            }
            JsonObject item = route.deepCopy();
            // The interval is taken out of the answer and turned from minutes into seconds; it
            // must be positive, since the modulo below divides by it.
            int interval = item.remove("interval").getAsInt() * 60;
            if (times) {
                // Seconds until the next bus. With a 10-minute interval (600 s) at 08:03:20 (29000
                // s): 29000 % 600 = 200 and 600 - 200 = 400. At 08:10:00 (29400 s), 29400 % 600 =
                // 0 and the outer % 600 turns 600 into 0, so the bus is at the stop now.
                int wait = (interval - now % interval) % interval;
                item.addProperty("arrtime", wait);
                // Whole stops still to go, rounded down: 400 / 90 = 4.
                item.addProperty("arrprevstationcnt", wait / SECONDS_BETWEEN_STOPS);
            }
            data.add(item);
        }
        StandInServer.send(exchange, 200, server.reply("Ok", account, data));
    }

    /** Metres between two points on a sphere of the earth's mean radius. */
    static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        // This is the haversine formula with a radius of 6371000 m. Points 0.01° of latitude apart
        // come to about 1112 m, just outside NEARBY_METRES.
        double dLat = Math.toRadians(latitude2 - latitude1), dLng = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no '=' or an empty name is skipped. When a name comes twice, the
                // later value wins. Only the value is URL-decoded.
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static double number(String text) {
        // Both a null text (NullPointerException) and a malformed one (NumberFormatException) end
        // in NaN.
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return Double.NaN;
        }
    }
}
