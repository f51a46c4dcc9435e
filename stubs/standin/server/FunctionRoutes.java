/*
 * Part of the stand-in for the app's own REST server (StandInServer): the app's server functions
 * (Firebase callable functions, functions.CloudFunctions), POST /functions/<name> with
 * {"data": ...}. Each function answers the list that the server holds for it, in memory and empty
 * until add puts items in, as {"result": "item,item,..."}; an unknown function answers NOT_FOUND.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FunctionRoutes {
    private final Map<String, List<String>> lists = new LinkedHashMap<>();
    private int calls;

    FunctionRoutes() {
        for (String name : new String[]{"NewObject", "NewCurrency", "CustomNoodle", "NewClothingColor", "SamsungHomeAppliances"}) {
            lists.put(name, new ArrayList<>());
        }
    }

    /** Adds an item to a function's list. */
    public synchronized void add(String function, String item) {
        lists.get(function).add(item);
    }

    /** How many calls the functions have answered. */
    public synchronized int calls() {
        return calls;
    }

    synchronized void call(HttpExchange exchange) throws IOException {
        calls++;
        StandInServer.readBody(exchange);
        List<String> list = lists.get(exchange.getRequestURI().getPath().substring("/functions/".length()));
        JsonObject reply = new JsonObject();
        if (list == null) {
            JsonObject error = new JsonObject();
            error.addProperty("status", "NOT_FOUND");
            error.addProperty("message", "No such function");
            reply.add("error", error);
            StandInServer.send(exchange, 404, reply);
            return;
        }
        reply.addProperty("result", String.join(",", list));
        StandInServer.send(exchange, 200, reply);
    }
}
