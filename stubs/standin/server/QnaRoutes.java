package standin.server;

import app.feature.AesCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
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
import javax.imageio.ImageIO;

/**
 * The stand-in server's boards of posts with replies: the QnA board ("qna") and the photo board
 * ("solroria"), one instance each, on the same paths under their names. Posts and their replies
 * are kept in memory with their authors (the name encrypted as the app's AesCipher does it), likes
 * and reports per member. Lists come newest first, a page at a time; a member edits and deletes
 * only their own posts and replies. Reading needs no session (userinfo says whether one came);
 * writing needs one. A question needs a title; a photo post is sent as a multipart form with its
 * picture, which must decode as an image (else InvalidImage), is kept with the post and served
 * back at the post's m_img address; a photo post's text is edited as JSON.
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
        byte[] picture;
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
    /** The board's name in its paths: "qna" or "solroria". */
    private final String board;
    private final List<Post> posts = new ArrayList<>();      // oldest first
    private final List<Reply> replies = new ArrayList<>();   // oldest first
    private int lastId;
    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    QnaRoutes(StandInServer standIn, String board) {
        this.standIn = standIn;
        this.board = board;
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    void register(HttpServer server) {
        server.createContext("/api/v1/boards/" + board, this::handle);
        server.createContext("/api/v1/board/" + board, this::handle);
        server.createContext("/api/v1/board/like/" + board, this::handle);
        // The report reasons (the QnA instance's) and each board's report toggle.
        server.createContext(board.equals("qna") ? "/api/v1/board/declare" : "/api/v1/board/declare/" + board, this::handle);
        server.createContext("/api/v1/replys/" + board, this::handle);
        server.createContext("/api/v1/reply/" + board, this::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        StandInServer.Account member = standIn.member(exchange);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> form = type != null && type.startsWith("multipart/") ? StandInServer.readMultipart(exchange) : null;
        JsonObject body = form == null ? readBody(exchange) : new JsonObject();
        if (form != null) {
            form.forEach((key, value) -> body.addProperty(key, value instanceof String ? (String) value : ""));
        }
        String qna = "/" + board;
        JsonObject reply;
        try {
            if (path.startsWith("/api/v1/board" + qna + "/picture/") && method.equals("GET")) {
                Post post = post(number(path.substring(path.lastIndexOf('/') + 1)));
                byte[] picture = post == null || post.picture == null ? new byte[0] : post.picture;
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(picture.length > 0 ? 200 : 404, picture.length > 0 ? picture.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(picture);
                }
                return;
            } else if (path.equals("/api/v1/board/declare") && method.equals("GET")) {
                reply = reasons(member, query.get("lang"));
            } else if (path.equals("/api/v1/boards" + qna) && method.equals("GET")) {
                reply = list(exchange, member, query);
            } else if (path.equals("/api/v1/board" + qna) && method.equals("GET")) {
                reply = read(exchange, member, number(query.get("id")));
            } else if (path.equals("/api/v1/replys" + qna) && method.equals("GET")) {
                reply = replies(member, query);
            } else if (member == null) {
                reply = envelope("NotAuthorized", null, null);
            } else if (path.equals("/api/v1/board" + qna) && (method.equals("POST") || method.equals("PUT"))) {
                reply = write(member, body, form, method.equals("PUT") || (form == null && !board.equals("qna")));
            } else if (path.startsWith("/api/v1/board" + qna + "/") && method.equals("DELETE")) {
                reply = delete(member, number(path.substring(path.lastIndexOf('/') + 1)));
            } else if (path.equals("/api/v1/board/like" + qna) && method.equals("POST")) {
                reply = toggle(member, body, true);
            } else if (path.equals("/api/v1/board/declare" + qna) && method.equals("POST")) {
                reply = toggle(member, body, false);
            } else if (path.equals("/api/v1/reply" + qna) && method.equals("POST")) {
                reply = addReply(member, body);
            } else if (path.equals("/api/v1/reply" + qna) && method.equals("PUT")) {
                reply = editReply(member, body);
            } else if (path.startsWith("/api/v1/reply" + qna + "/") && method.equals("DELETE")) {
                reply = deleteReply(member, number(path.substring(path.lastIndexOf('/') + 1)));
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
    private JsonObject list(HttpExchange exchange, StandInServer.Account member, Map<String, String> query) {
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
            data.add(json(exchange, post, member));
        }
        return envelope("Ok", member, data);
    }

    private JsonObject read(HttpExchange exchange, StandInServer.Account member, int id) {
        Post post = post(id);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        post.views++;
        return envelope("Ok", member, json(exchange, post, member));
    }

    private JsonObject write(StandInServer.Account member, JsonObject body, Map<String, Object> form, boolean edit) throws Exception {
        String title = text(body, "title");
        String contents = text(body, "contents");
        if ((board.equals("qna") && title.trim().isEmpty()) || title.length() > 40 || contents.trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        byte[] picture = null;
        for (Object value : form == null ? List.of() : form.values()) {
            if (value instanceof byte[] && ImageIO.read(new ByteArrayInputStream((byte[]) value)) != null) {
                picture = (byte[]) value;
            }
        }
        if (!edit && !board.equals("qna") && picture == null) {
            return envelope("InvalidImage", member, null);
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
            post.picture = picture;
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

    private JsonObject json(HttpExchange exchange, Post post, StandInServer.Account member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        if (post.picture != null) {
            json.addProperty("m_img", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/v1/board/" + board + "/picture/" + post.id);
        }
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
