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
 * Part of the stand-in for the app's own REST server (see StandInServer): the photo board. Photo
 * posts are kept in memory with their pictures (served back at each post's m_img address), their
 * authors (the name encrypted as the app's AesCipher does it), comments and reports per member.
 * Lists come newest first, a page at a time; a picture that doesn't decode is refused
 * (InvalidImage); a member edits and deletes only their own posts and comments. Reading needs no
 * session (userinfo says whether one came); writing needs one.
 */
final class PhotoRoutes {
    private static final String IMAGES = "/api/v1/board/solroria/image/";

    private static final class Post {
        int id, views;
        String langTitle, lang, contents, langContents, username, rgDate, mdDate;
        byte[] picture;
        StandInServer.Account author;
        final Set<StandInServer.Account> reports = new HashSet<>();
    }

    private static final class Comment {
        int id, bId;
        String contents, langContents, lang, username, rgDate, mdDate;
        StandInServer.Account author;
    }

    private final StandInServer standIn;
    private final List<Post> posts = new ArrayList<>();          // oldest first
    private final List<Comment> comments = new ArrayList<>();    // oldest first
    private int lastId;
    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    PhotoRoutes(StandInServer standIn) {
        this.standIn = standIn;
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    void register(HttpServer server) {
        server.createContext("/api/v1/boards/solroria", this::handle);
        server.createContext("/api/v1/board/solroria", this::handle);
        server.createContext("/api/v1/board/declare/solroria", this::handle);
        server.createContext("/api/v1/replys/solroria", this::handle);
        server.createContext("/api/v1/reply/solroria", this::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        StandInServer.Account member = standIn.member(exchange);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/");
        JsonObject reply;
        try {
            if (path.startsWith(IMAGES) && method.equals("GET")) {
                Post post = post(number(path.substring(IMAGES.length()).replace(".jpg", "")));
                byte[] bytes = post == null ? new byte[0] : post.picture;
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(post == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            JsonObject body = multipart ? null : readBody(exchange);
            if (path.equals("/api/v1/boards/solroria") && method.equals("GET")) {
                reply = list(exchange, member, query);
            } else if (path.equals("/api/v1/board/solroria") && method.equals("GET")) {
                Post post = post(number(query.get("id")));
                if (post != null) {
                    post.views++;
                }
                reply = post == null ? envelope("NotFound", member, null) : envelope("Ok", member, json(exchange, post, member));
            } else if (path.equals("/api/v1/replys/solroria") && method.equals("GET")) {
                reply = comments(member, query);
            } else if (member == null) {
                reply = envelope("NotAuthorized", null, null);
            } else if (path.equals("/api/v1/board/solroria") && multipart) {
                reply = create(member, StandInServer.readMultipart(exchange));
            } else if (path.equals("/api/v1/board/solroria") && (method.equals("POST") || method.equals("PUT"))) {
                reply = edit(member, body);
            } else if (path.startsWith("/api/v1/board/solroria/") && method.equals("DELETE")) {
                reply = delete(member, number(path.substring("/api/v1/board/solroria/".length())));
            } else if (path.equals("/api/v1/board/declare/solroria") && method.equals("POST")) {
                reply = report(member, body);
            } else if (path.equals("/api/v1/reply/solroria") && method.equals("POST")) {
                reply = addComment(member, body);
            } else if (path.equals("/api/v1/reply/solroria") && method.equals("PUT")) {
                reply = editComment(member, body);
            } else if (path.startsWith("/api/v1/reply/solroria/") && method.equals("DELETE")) {
                reply = deleteComment(member, number(path.substring("/api/v1/reply/solroria/".length())));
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

    /** A page of posts, newest first; my=1 keeps the member's own. */
    private JsonObject list(HttpExchange exchange, StandInServer.Account member, Map<String, String> query) {
        boolean mine = "1".equals(query.get("my"));
        List<Post> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (!mine || (member != null && posts.get(i).author == member)) {
                found.add(posts.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (Post post : page(found, query)) {
            data.add(json(exchange, post, member));
        }
        return envelope("Ok", member, data);
    }

    /** A new post from the multipart form: its text fields and the one picture part. */
    private JsonObject create(StandInServer.Account member, Map<String, Object> form) throws Exception {
        byte[] picture = null;
        for (Object value : form.values()) {
            if (value instanceof byte[] && ImageIO.read(new ByteArrayInputStream((byte[]) value)) != null) {
                picture = (byte[]) value;
            }
        }
        if (picture == null) {
            return envelope("InvalidImage", member, null);
        }
        Post post = new Post();
        post.id = ++lastId;
        post.author = member;
        post.username = AesCipher.encrypt(StandInServer.KEY, name(member));
        post.rgDate = utc.format(new Date());
        post.mdDate = post.rgDate;
        post.picture = picture;
        post.lang = String.valueOf(form.getOrDefault("lang", ""));
        post.langTitle = String.valueOf(form.getOrDefault("lang_title", ""));
        post.contents = String.valueOf(form.getOrDefault("contents", ""));
        post.langContents = String.valueOf(form.getOrDefault("lang_contents", ""));
        posts.add(post);
        return envelope("Ok", member, null);
    }

    /** A post's text changed by its author (the picture stays). */
    private JsonObject edit(StandInServer.Account member, JsonObject body) {
        Post post = post(body.has("id") ? body.get("id").getAsInt() : 0);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        if (post.author != member) {
            return envelope("NotMine", member, null);
        }
        post.contents = text(body, "contents");
        post.langContents = text(body, "lang_contents");
        post.mdDate = utc.format(new Date());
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
        comments.removeIf(comment -> comment.bId == id);
        return envelope("Ok", member, null);
    }

    /** Reports the post for this member, or takes the report back. */
    private JsonObject report(StandInServer.Account member, JsonObject body) {
        Post post = post(body.has("bId") ? body.get("bId").getAsInt() : 0);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        if (!post.reports.remove(member)) {
            post.reports.add(member);
        }
        return envelope("Ok", member, null);
    }

    private JsonObject comments(StandInServer.Account member, Map<String, String> query) {
        int bId = number(query.get("bId"));
        List<Comment> found = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).bId == bId) {
                found.add(comments.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (Comment comment : page(found, query)) {
            data.add(json(comment, member));
        }
        return envelope("Ok", member, data);
    }

    private JsonObject addComment(StandInServer.Account member, JsonObject body) throws Exception {
        Post post = post(body.has("bId") ? body.get("bId").getAsInt() : 0);
        if (post == null) {
            return envelope("NotFound", member, null);
        }
        if (text(body, "contents").trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        Comment comment = new Comment();
        comment.id = ++lastId;
        comment.bId = post.id;
        comment.author = member;
        comment.username = AesCipher.encrypt(StandInServer.KEY, name(member));
        comment.contents = text(body, "contents");
        comment.langContents = text(body, "lang_contents");
        comment.lang = text(body, "lang");
        comment.rgDate = utc.format(new Date());
        comment.mdDate = comment.rgDate;
        comments.add(comment);
        return envelope("Ok", member, json(comment, member));
    }

    private JsonObject editComment(StandInServer.Account member, JsonObject body) {
        Comment comment = comment(body.has("id") ? body.get("id").getAsInt() : 0);
        if (comment == null) {
            return envelope("NotFound", member, null);
        }
        if (comment.author != member) {
            return envelope("NotMine", member, null);
        }
        if (text(body, "contents").trim().isEmpty()) {
            return envelope("InvalidData", member, null);
        }
        comment.contents = text(body, "contents");
        comment.langContents = text(body, "lang_contents");
        comment.mdDate = utc.format(new Date());
        return envelope("Ok", member, null);
    }

    private JsonObject deleteComment(StandInServer.Account member, int id) {
        Comment comment = comment(id);
        if (comment == null) {
            return envelope("NotFound", member, null);
        }
        if (comment.author != member) {
            return envelope("NotMine", member, null);
        }
        comments.remove(comment);
        return envelope("Ok", member, null);
    }

    private JsonObject json(HttpExchange exchange, Post post, StandInServer.Account member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("title", "");
        json.addProperty("lang_title", post.langTitle);
        json.addProperty("category", 0);
        json.addProperty("lang", post.lang);
        json.addProperty("m_img", "http://" + exchange.getRequestHeaders().getFirst("Host") + IMAGES + post.id + ".jpg");
        json.addProperty("contents", post.contents);
        json.addProperty("lang_contents", post.langContents);
        json.addProperty("views", post.views);
        int count = 0;
        for (Comment comment : comments) {
            count += comment.bId == post.id ? 1 : 0;
        }
        json.addProperty("replyCount", count);
        json.addProperty("rgDate", post.rgDate);
        json.addProperty("mdDate", post.mdDate);
        json.addProperty("username", post.username);
        json.addProperty("isMine", member != null && post.author == member ? 1 : 0);
        json.addProperty("userType", post.author.type);
        json.addProperty("declareCount", post.reports.size());
        json.addProperty("isDeclared", post.reports.contains(member) ? 1 : 0);
        return json;
    }

    private JsonObject json(Comment comment, StandInServer.Account member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", comment.id);
        json.addProperty("bId", comment.bId);
        json.addProperty("contents", comment.contents);
        json.addProperty("lang_contents", comment.langContents);
        json.addProperty("count", 0);
        json.addProperty("rgDate", comment.rgDate);
        json.addProperty("mdDate", comment.mdDate);
        json.addProperty("username", comment.username);
        json.addProperty("isMine", member != null && comment.author == member ? 1 : 0);
        json.addProperty("isLike", 0);
        json.addProperty("lang", comment.lang);
        json.addProperty("type", 0);
        json.addProperty("userType", comment.author.type);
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

    private Comment comment(int id) {
        for (Comment comment : comments) {
            if (comment.id == id) {
                return comment;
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
