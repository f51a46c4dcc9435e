package standin.server;

import app.feature.AesCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The stand-in server's QnA board: questions and their replies, kept in memory with their authors
 * (the name encrypted as the app's AesCipher does it), likes and reports per member. Lists come
 * newest first, a page at a time; a member edits and deletes only their own questions and replies.
 * Reading needs no session (userinfo says whether one came); writing needs one.
 */
final class QnaRoutes {
    /** Report reasons, by the app's language. */
    private static final String[][] REASONS = {
            {"Spam or advertising", "스팸 또는 광고"},
            {"Abusive or offensive", "욕설 또는 비방"},
            {"Personal information", "개인정보 노출"},
    };

    private static final class Post {
        int id;
        String title, langTitle, lang, contents, langContents, username, rgDate;
        int views;
        StandInServer.Account author;
        final Set<StandInServer.Account> likes = new HashSet<>();
        final Set<StandInServer.Account> reports = new HashSet<>();
    }

    private static final class Reply {
        int id, bId;
        String contents, langContents, lang, username, rgDate, mdDate;
        StandInServer.Account author;
        final Set<StandInServer.Account> likes = new HashSet<>();
    }

    private final StandInServer standIn;
    private final List<Post> posts = new ArrayList<>();      // oldest first
    private final List<Reply> replies = new ArrayList<>();   // oldest first
    private int lastId;
    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    QnaRoutes(StandInServer standIn) {
        this.standIn = standIn;
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    void register(HttpServer server) {
        server.createContext("/api/v1/boards/qna", this::handle);
        server.createContext("/api/v1/board/qna", this::handle);
        server.createContext("/api/v1/board/like/qna", this::handle);
        server.createContext("/api/v1/board/declare", this::handle);
        server.createContext("/api/v1/replys/qna", this::handle);
        server.createContext("/api/v1/reply/qna", this::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        StandInServer.Account member = standIn.member(exchange);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = readBody(exchange);
        JsonObject reply;
        try {
            if (path.equals("/api/v1/board/declare") && method.equals("GET")) {
                reply = reasons(member, query.get("lang"));
            } else if (path.equals("/api/v1/boards/qna") && method.equals("GET")) {
                reply = list(member, query);
            } else if (path.equals("/api/v1/board/qna") && method.equals("GET")) {
                reply = read(member, number(query.get("id")));
            } else if (path.equals("/api/v1/replys/qna") && method.equals("GET")) {
                reply = replies(member, query);
            } else if (member == null) {
                reply = envelope("NotAuthorized", null, null);
            } else if (path.equals("/api/v1/board/qna") && (method.equals("POST") || method.equals("PUT"))) {
                reply = write(member, body, method.equals("PUT"));
            } else if (path.startsWith("/api/v1/board/qna/") && method.equals("DELETE")) {
                reply = delete(member, number(path.substring("/api/v1/board/qna/".length())));
            } else if (path.equals("/api/v1/board/like/qna") && method.equals("POST")) {
                reply = toggle(member, body, true);
            } else if (path.equals("/api/v1/board/declare/qna") && method.equals("POST")) {
                reply = toggle(member, body, false);
            } else if (path.equals("/api/v1/reply/qna") && method.equals("POST")) {
                reply = addReply(member, body);
            } else if (path.equals("/api/v1/reply/qna") && method.equals("PUT")) {
                reply = editReply(member, body);
            } else if (path.startsWith("/api/v1/reply/qna/") && method.equals("DELETE")) {
                reply = deleteReply(member, number(path.substring("/api/v1/reply/qna/".length())));
            } else {
                send(exchange, 404, envelope("NotFound", null, null));
                return;
            }
        } catch (Exception e) {
            send(exchange, 500, envelope("Error", member, null));
            return;
        }
        send(exchange, 200, reply);
    }

    private JsonObject reasons(StandInServer.Account member, String lang) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < REASONS.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", i + 1);
            reason.addProperty("lang", "ko".equals(lang) ? "ko" : "en");
            reason.addProperty("name", REASONS[i]["ko".equals(lang) ? 1 : 0]);
            data.add(reason);
        }
        return envelope("Ok", member, data);
    }

    /** A page of questions, newest first; my=1 keeps the member's own. */
    private JsonObject list(StandInServer.Account member, Map<String, String> query) {
        boolean mine = "1".equals(query.get("my"));
        List<Post> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            if (!mine || (member != null && post.author == member)) {
                found.add(post);
            }
        }
        JsonArray data = new JsonArray();
        for (Post post : page(found, query)) {
            data.add(json(post, member));
        }
        return envelope("Ok", member, data);
    }

    private JsonObject read(StandInServer.Account member, int id) {
        Post post = post(id);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        post.views++;
        return envelope("Ok", member, json(post, member));
    }

    private JsonObject write(StandInServer.Account member, JsonObject body, boolean edit) throws Exception {
        String title = text(body, "title");
        String contents = text(body, "contents");
        if (title.trim().isEmpty() || title.length() > 40 || contents.trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        Post post;
        if (edit) {
            post = post(body.has("id") ? body.get("id").getAsInt() : 0);
            if (post == null) {
                return envelope("NotFound", member, null);
            }
            if (post.author != member) {
                return envelope("NotMine", member, null);
            }
        } else {
            post = new Post();
            post.id = ++lastId;
            post.author = member;
            post.username = AesCipher.encrypt(StandInServer.KEY, name(member));
            post.rgDate = utc.format(new Date());
            posts.add(post);
        }
        post.title = title;
        post.contents = contents;
        post.lang = text(body, "lang");
        post.langTitle = text(body, "lang_title");
        post.langContents = text(body, "lang_contents");
        return envelope("Ok", member, null);
    }

    private JsonObject delete(StandInServer.Account member, int id) {
        Post post = post(id);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        if (post.author != member) {
            return envelope("NotMine", member, null);
        }
        posts.remove(post);
        replies.removeIf(reply -> reply.bId == id);
        return envelope("Ok", member, null);
    }

    /** Likes (or reports) the question for this member, or takes it back. */
    private JsonObject toggle(StandInServer.Account member, JsonObject body, boolean like) {
        Post post = post(body.has("bId") ? body.get("bId").getAsInt() : 0);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        Set<StandInServer.Account> members = like ? post.likes : post.reports;
        if (!members.remove(member)) {
            members.add(member);
        }
        return envelope("Ok", member, null);
    }

    private JsonObject replies(StandInServer.Account member, Map<String, String> query) {
        int bId = number(query.get("bId"));
        List<Reply> found = new ArrayList<>();
        for (int i = replies.size() - 1; i >= 0; i--) {
            if (replies.get(i).bId == bId) {
                found.add(replies.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (Reply reply : page(found, query)) {
            data.add(json(reply, member));
        }
        return envelope("Ok", member, data);
    }

    private JsonObject addReply(StandInServer.Account member, JsonObject body) throws Exception {
        Post post = post(body.has("bId") ? body.get("bId").getAsInt() : 0);
        String contents = text(body, "contents");
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        if (contents.trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        Reply reply = new Reply();
        reply.id = ++lastId;
        reply.bId = post.id;
        reply.author = member;
        reply.username = AesCipher.encrypt(StandInServer.KEY, name(member));
        reply.contents = contents;
        reply.langContents = text(body, "lang_contents");
        reply.lang = text(body, "lang");
        reply.rgDate = utc.format(new Date());
        reply.mdDate = reply.rgDate;
        replies.add(reply);
        return envelope("Ok", member, json(reply, member));
    }

    private JsonObject editReply(StandInServer.Account member, JsonObject body) {
        Reply reply = reply(body.has("id") ? body.get("id").getAsInt() : 0);
        if (reply == null) {
            return envelope("NotFound", member, null);
        }
        if (reply.author != member) {
            return envelope("NotMine", member, null);
        }
        if (text(body, "contents").trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        reply.contents = text(body, "contents");
        reply.langContents = text(body, "lang_contents");
        reply.mdDate = utc.format(new Date());
        return envelope("Ok", member, null);
    }

    private JsonObject deleteReply(StandInServer.Account member, int id) {
        Reply reply = reply(id);
        if (reply == null) {
            return envelope("NotFound", member, null);
        }
        if (reply.author != member) {
            return envelope("NotMine", member, null);
        }
        replies.remove(reply);
        return envelope("Ok", member, null);
    }

    private JsonObject json(Post post, StandInServer.Account member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("title", post.title);
        json.addProperty("lang_title", post.langTitle);
        json.addProperty("category", 0);
        json.addProperty("lang", post.lang);
        json.addProperty("contents", post.contents);
        json.addProperty("lang_contents", post.langContents);
        json.addProperty("views", post.views);
        json.addProperty("rgDate", post.rgDate);
        json.addProperty("username", post.username);
        json.addProperty("isMine", member != null && post.author == member ? 1 : 0);
        int count = 0;
        for (Reply reply : replies) {
            count += reply.bId == post.id ? 1 : 0;
        }
        json.addProperty("replyCount", count);
        json.addProperty("userType", post.author.type);
        json.addProperty("declareCount", post.reports.size());
        json.addProperty("isDeclared", post.reports.contains(member) ? 1 : 0);
        json.addProperty("likeCount", post.likes.size());
        json.addProperty("isLike", post.likes.contains(member) ? 1 : 0);
        return json;
    }

    private JsonObject json(Reply reply, StandInServer.Account member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", reply.id);
        json.addProperty("bId", reply.bId);
        json.addProperty("contents", reply.contents);
        json.addProperty("lang_contents", reply.langContents);
        json.addProperty("count", reply.likes.size());
        json.addProperty("rgDate", reply.rgDate);
        json.addProperty("mdDate", reply.mdDate);
        json.addProperty("username", reply.username);
        json.addProperty("isMine", member != null && reply.author == member ? 1 : 0);
        json.addProperty("isLike", reply.likes.contains(member) ? 1 : 0);
        json.addProperty("lang", reply.lang);
        json.addProperty("type", 0);
        json.addProperty("userType", reply.author.type);
        return json;
    }

    private Post post(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    private Reply reply(int id) {
        for (Reply reply : replies) {
            if (reply.id == id) {
                return reply;
            }
        }
        return null;
    }

    /** pageNum counts from 1, pageSize items a page (20 unless asked). */
    private static <T> List<T> page(List<T> items, Map<String, String> query) {
        int size = query.containsKey("pageSize") ? number(query.get("pageSize")) : 20;
        int from = (Math.max(number(query.get("pageNum")), 1) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(from + size, items.size()));
    }

    private static String name(StandInServer.Account member) {
        return member.name == null || member.name.isEmpty() ? member.email : member.name;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonObject envelope(String message, StandInServer.Account member, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", message);
        JsonObject info = new JsonObject();
        info.addProperty("login", member != null);
        info.addProperty("type", member != null ? member.type : 0);
        info.addProperty("isPassReset", member != null ? member.isPassReset : 0);
        reply.add("userinfo", info);
        reply.addProperty("bType", 0);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
