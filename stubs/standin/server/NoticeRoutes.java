package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;

/**
 * The stand-in server's notices (the app's announcements and notice board), kept in memory:
 * posted through the stand-in's own API (POST /api/v1/board/notify with title, contents, and
 * optionally lang, "en" by default, and category, 2 by default), listed newest first by page
 * (GET /api/v1/boards/notify: pageNum from 1, pageSize, lang, category; "totalCount" counts every
 * match) and read one at a time (GET /api/v1/board/notify?id=, which counts a view). Reading needs
 * a session (header user-session), else the answer is NotAuthorized.
 */
final class NoticeRoutes {
    private final List<JsonObject> notices = new ArrayList<>();
    private final Function<String, StandInServer.Account> sessions;

    NoticeRoutes(Function<String, StandInServer.Account> sessions) {
        this.sessions = sessions;
    }

    /** /api/v1/boards/notify: a page of the notices in a language and category. */
    synchronized void list(HttpExchange exchange) throws IOException {
        StandInServer.Account account = sessions.apply(exchange.getRequestHeaders().getFirst("user-session"));
        if (account == null) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAuthorized", null));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI());
        int page = number(query.get("pageNum"), 1);
        int size = number(query.get("pageSize"), 20);
        String lang = query.getOrDefault("lang", "en");
        int category = number(query.get("category"), 2);
        List<JsonObject> matches = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            JsonObject notice = notices.get(i);
            if (notice.get("lang").getAsString().equals(lang) && notice.get("category").getAsInt() == category) {
                matches.add(notice);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(matches.size(), page * size); i++) {
            data.add(matches.get(i));
        }
        JsonObject reply = StandInServer.envelope("Ok", data);
        reply.add("userinfo", StandInServer.userInfo(account));
        reply.addProperty("totalCount", matches.size());
        StandInServer.send(exchange, 200, reply);
    }

    /** /api/v1/board/notify: GET one notice by id; POST a new one. */
    synchronized void item(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject body = StandInServer.readBody(exchange);
            JsonObject notice = new JsonObject();
            notice.addProperty("id", notices.size() + 1);
            notice.addProperty("title", body.has("title") ? body.get("title").getAsString() : "");
            notice.addProperty("contents", body.has("contents") ? body.get("contents").getAsString() : "");
            notice.addProperty("lang", body.has("lang") ? body.get("lang").getAsString() : "en");
            notice.addProperty("category", body.has("category") ? body.get("category").getAsInt() : 2);
            notice.addProperty("views", 0);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            notice.addProperty("rgDate", utc.format(new Date()));
            notice.addProperty("mdDate", notice.get("rgDate").getAsString());
            notices.add(notice);
            StandInServer.send(exchange, 200, StandInServer.envelope("Ok", notice));
            return;
        }
        StandInServer.Account account = sessions.apply(exchange.getRequestHeaders().getFirst("user-session"));
        if (account == null) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotAuthorized", null));
            return;
        }
        int id = number(query(exchange.getRequestURI()).get("id"), 0);
        if (id < 1 || id > notices.size()) {
            StandInServer.send(exchange, 200, StandInServer.envelope("NotFound", null));
            return;
        }
        JsonObject notice = notices.get(id - 1);
        notice.addProperty("views", notice.get("views").getAsInt() + 1);
        JsonObject reply = StandInServer.envelope("Ok", notice);
        reply.add("userinfo", StandInServer.userInfo(account));
        StandInServer.send(exchange, 200, reply);
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return otherwise;
        }
    }
}
