/*
 * Stand-in for the app's own REST server, which can't be had: the code names it only by placeholder
 * hosts (api.example, server.example, api.app.example, ...). This is not that server but a small
 * working one on the JDK's com.sun.net.httpserver, its data in memory, answering the paths and JSON
 * shapes that the app calls (tuat/kr/sullivan/data/restful/model). The app reaches it through the
 * system property sullivan.server (app/di/OkHttpClientProvider).
 * Paths so far: the start-up check (/api/v1/connect, ConnectRoutes), the account ones (sign-up,
 * sign-in by email and password or after a Google account,
 * logout, withdrawal, password change and reset), the quota status and donation, and image analysis
 * (/api/v1/im_analyze, /api/v2/im_analyzes): it stands for the server's models and says what plain
 * Java computes from the uploaded image (its size and main colour), the words that Debian's
 * tesseract-ocr reads on it (standin.ocr.Tesseract) and the faces on it (FaceRoutes). It also serves a plain page
 * for the web pages that the app opens in a WebView (so far the thanks page, /app/view, the boards
 * of help pages, /community?brd=faq..., the policies, /policy/..., and the web QnA page,
 * /dash/index), naming the path and query
 * asked for and the member of the session sent. The face paths are in FaceRoutes.
 */
package standin.server;

import app.feature.AesCipher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {
    /** The applicationId, which the app's AesCipher takes as its key. */
    public static final String KEY = "tuat.kr.sullivan";
    /** PDF conversions a member may make. */
    public static final int QUOTA_LIMIT = 5;

    /** A member: type 1 signed up with email and password, type 0 came in with a Google account. */
    static final class Account {
        int type;
        String email, name, password, uuid;
        int isPassReset;
        int quotaUsed;
        boolean donated;
        int donatedCount;
    }

    private final Map<String, Account> accounts = new HashMap<>();  // by email, in plain text
    final Map<String, Account> sessions = new HashMap<>();  // by the token of the cookie user=
    private final Map<String, String> mails = new HashMap<>();      // last mail sent, by email
    private final SecureRandom random = new SecureRandom();
    /** What the start-up check answers; tests and start runs set it. */
    public final ConnectRoutes connect = new ConnectRoutes();
    private HttpServer server;
    private final QnaRoutes qna = new QnaRoutes(this, "qna");      // the QnA board
    private int requests;                                           // requests answered so far
    private final MediaRoutes media = new MediaRoutes();            // the help videos board
    private final FaceRoutes faces = new FaceRoutes(this);          // the registered faces
    /** The bus stops and their routes; tests and start runs add them. */
    public final BusRoutes bus = new BusRoutes(this);
    /** The server functions' lists; tests and start runs fill them. */
    public final FunctionRoutes functions = new FunctionRoutes();
    /** The books that the ISBN search finds; tests and start runs put them in. */
    public final BookRoutes books = new BookRoutes();
    /** The objects that users look for, counted. */
    public final ObjectRoutes objects = new ObjectRoutes();
    /** The usage stats that the screens send with their events. */
    public final StatsRoutes stats = new StatsRoutes();

    /** Starts on the loopback address; port 0 takes a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/api/v1/im_analyze", this::analyzeImage);
        server.createContext("/api/v2/im_analyzes", this::analyzeImages);
        server.createContext("/app/view", this::webPage);
        server.createContext("/community", this::webPage);
        server.createContext("/policy", this::webPage);
        server.createContext("/dash/index", this::webPage);
        qna.register(server);
        new QnaRoutes(this, "solroria").register(server);             // the photo board
        faces.register(server);
        bus.register(server);
        server.createContext("/functions/", functions::call);
        PdfRoutes pdf = new PdfRoutes(this);
        server.createContext("/api/v1/quota/pdf", pdf::pageOcr);
        server.createContext("/api/v1/quota/reqDonate", pdf::donationRequest);
        server.createContext("/api/v1/nl/search/openApi/search", books::search);
        server.createContext("/api/v1/object", objects::report);
        server.createContext("/api/v1/stats/use", stats::use);
        NoticeRoutes notices = new NoticeRoutes(this::session);
        server.createContext("/api/v1/boards/notify", notices::list);
        server.createContext("/api/v1/board/notify", notices::item);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The value for sullivan.server, e.g. http://127.0.0.1:8080. */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last mail the server sent to this address (the temporary password of a reset), or null. */
    public synchronized String lastMail(String email) {
        return mails.get(email);
    }

    /** How many requests the server has received. */
    public synchronized int requestCount() {
        return requests;
    }

    /** The member whose session a token is, or null. */
    synchronized Account session(String token) {
        return sessions.get(token);
    }

    /** The member whose session the request's header user-session carries, or null. */
    synchronized Account member(HttpExchange exchange) {
        requests++;
        return sessions.get(exchange.getRequestHeaders().getFirst("user-session"));
    }

    public static void main(String[] args) throws Exception {
        // The app's AesCipher asks for PKCS7Padding, which a plain JVM has only through Bouncy
        // Castle (on the test class path); Android and Robolectric bring it themselves.
        try {
            javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Exception e) {
            java.security.Security.addProvider((java.security.Provider) Class
                    .forName("org.bouncycastle.jce.provider.BouncyCastleProvider").getDeclaredConstructor().newInstance());
        }
        StandInServer standIn = new StandInServer();
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: -Dsullivan.server=" + standIn.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        requests++;
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        JsonObject body = readBody(exchange);
        Account account = sessions.get(exchange.getRequestHeaders().getFirst("user-session"));
        JsonObject reply;
        try {
            switch (route) {
                case "POST /api/v1/auth/signup": reply = signUp(body); break;
                case "POST /api/v1/auth/login": reply = signIn(body, exchange); break;
                case "POST /api/v1/auth/logout":
                    sessions.remove(exchange.getRequestHeaders().getFirst("user-session"));
                    reply = envelope("Ok", null);
                    break;
                case "POST /api/v1/auth/withdrawal": reply = withdraw(account); break;
                case "PUT /api/v1/auth/pass": reply = changePassword(account, body); break;
                case "POST /api/v1/auth/passReset": reply = resetPassword(body); break;
                case "GET /api/v1/quota/status": reply = quotaStatus(account); break;
                case "POST /api/v1/quota/donate": reply = donate(account); break;
                case "POST /api/v1/connect":
                    reply = envelope("Ok", connect.data(body));
                    reply.add("userinfo", userInfo(account));
                    break;
                case "GET /api/v1/boards/media": reply = media.page(reply("Ok", account, null), exchange.getRequestURI().getRawQuery()); break;
                case "POST /api/v1/boards/media": reply = media.post(body, envelope("Ok", null)); break;
                default:
                    send(exchange, 404, envelope("NotFound", null));
                    return;
            }
        } catch (Exception e) {
            send(exchange, 500, envelope("Error", null));
            return;
        }
        send(exchange, 200, reply);
    }

    private JsonObject signUp(JsonObject body) throws Exception {
        String email = plain(text(body, "email"));
        String password = plain(text(body, "pass"));
        if (email.isEmpty() || password.isEmpty()) {
            return envelope("InvalidUser", null);
        }
        Account known = accounts.get(email);
        if (known != null) {
            return envelope("Exists", signUpData(known));
        }
        Account account = new Account();
        account.type = 1;
        account.email = email;
        account.name = plain(text(body, "username"));
        account.password = password;
        account.uuid = text(body, "uuid");
        accounts.put(email, account);
        return envelope("Ok", signUpData(account));
    }

    /** type 1: email and password; type 0: after a Google account, which joins when a name comes with it. */
    private JsonObject signIn(JsonObject body, HttpExchange exchange) throws Exception {
        String email = plain(text(body, "email"));
        Account account = accounts.get(email);
        int type = body.has("type") ? body.get("type").getAsInt() : -1;
        if (type == 1) {
            if (account == null) {
                return envelope("InvalidUser", null);
            }
            if (account.type == 0) {
                return envelope("AlreadySnsMember", null);
            }
            if (!account.password.equals(plain(text(body, "pass")))) {
                return envelope("InvalidPass", null);
            }
        } else if (type == 0 && account == null) {
            String name = plain(text(body, "username"));
            if (email.isEmpty() || name.isEmpty()) {
                return envelope("InvalidUser", null);
            }
            account = new Account();
            account.type = 0;
            account.email = email;
            account.name = name;
            account.uuid = text(body, "uuid");
            accounts.put(email, account);
        } else if (account == null) {
            return envelope("InvalidUser", null);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        exchange.getResponseHeaders().add("Set-Cookie", "user=" + token + "; Path=/");
        JsonObject data = new JsonObject();
        data.addProperty("username", AesCipher.encrypt(KEY, account.name));
        data.addProperty("token", token);
        JsonObject reply = envelope("Ok", data);
        reply.add("userinfo", userInfo(account));
        return reply;
    }

    private JsonObject withdraw(Account account) {
        if (account == null) {
            return envelope("NotAuthorized", null);
        }
        accounts.remove(account.email);
        sessions.values().removeIf(held -> held == account);
        return envelope("Ok", null);
    }

    private JsonObject changePassword(Account account, JsonObject body) throws Exception {
        if (account == null || account.type != 1) {
            return envelope("NotAuthorized", null);
        }
        String current = plain(text(body, "pass"));
        String next = plain(text(body, "newPass"));
        if (!account.password.equals(current)) {
            return reply("InvalidPass", account, null);
        }
        if (next.equals(current)) {
            return reply("SamePrevPass", account, null);
        }
        account.password = next;
        account.isPassReset = 0;
        return reply("Ok", account, null);
    }

    /** Sets a temporary password and "mails" it (see lastMail); a Google member has no password. */
    private JsonObject resetPassword(JsonObject body) throws Exception {
        Account account = accounts.get(plain(text(body, "userid")));
        if (account == null) {
            return envelope("NotExists", null);
        }
        if (account.type != 1) {
            return envelope("NotAllowed", null);
        }
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32)));
        }
        account.password = password.toString();
        account.isPassReset = 1;
        mails.put(account.email, account.password);
        return envelope("Ok", null);
    }

    /** Without a session: login false, and the quota of a new member. */
    private JsonObject quotaStatus(Account account) {
        Account shown = account != null ? account : new Account();
        JsonObject quota = new JsonObject();
        quota.addProperty("limit", QUOTA_LIMIT);
        quota.addProperty("count", shown.quotaUsed);
        JsonObject donate = new JsonObject();
        donate.addProperty("isDonated", shown.donated);
        donate.addProperty("count", shown.donatedCount);
        JsonObject data = new JsonObject();
        data.add("quota", quota);
        data.add("donate", donate);
        return reply("Ok", account, data);
    }

    /** A member gives away the whole quota, once, and only while none of it is used. */
    private JsonObject donate(Account account) {
        if (account == null) {
            return envelope("Ok", null);
        }
        if (account.donated) {
            return reply("AlreadyDonated", account, null);
        }
        if (account.quotaUsed > 0) {
            return reply("AlreadyQuotaUsed", account, null);
        }
        account.donated = true;
        account.donatedCount += QUOTA_LIMIT;
        account.quotaUsed = QUOTA_LIMIT;
        return reply("Ok", account, null);
    }

    private JsonObject signUpData(Account account) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("type", account.type);
        data.addProperty("userid", AesCipher.encrypt(KEY, account.email));
        data.addProperty("email", AesCipher.encrypt(KEY, account.email));
        return data;
    }

    JsonObject reply(String message, Account account, JsonElement data) {
        JsonObject reply = envelope(message, data);
        reply.add("userinfo", userInfo(account));
        return reply;
    }

    /** The reply envelope of ResultBase; userinfo says signed out unless reply() sets it. */
    static JsonObject envelope(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", message);
        reply.add("userinfo", userInfo(null));
        reply.addProperty("bType", 0);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static JsonObject userInfo(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("login", account != null);
        info.addProperty("type", account != null ? account.type : 0);
        info.addProperty("isPassReset", account != null ? account.isPassReset : 0);
        return info;
    }

    /** The app sends user data encrypted with AesCipher; what doesn't decrypt is taken as sent. */
    private static String plain(String text) {
        try {
            return AesCipher.decrypt(KEY, text);
        } catch (Exception e) {
            return text;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Image analysis --------------------------------------------------------------------------

    /** Colours the caption may name, with their English and Korean names. */
    private static final Object[][] COLOURS = {
            {0x000000, "black", "검은색"}, {0xFFFFFF, "white", "흰색"}, {0x808080, "gray", "회색"},
            {0xE02020, "red", "빨간색"}, {0xF08020, "orange", "주황색"}, {0xF0E030, "yellow", "노란색"},
            {0x30A040, "green", "초록색"}, {0x2050D0, "blue", "파란색"}, {0x8030B0, "purple", "보라색"},
            {0xF090C0, "pink", "분홍색"}, {0x805030, "brown", "갈색"},
    };

    /** One mode: type 1 faces, type 2 text and description (what CameraFragment.uploadImage sends). */
    private void analyzeImage(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            Map<String, Object> form = readMultipart(exchange);
            Account account = analysisAccount(exchange, form);
            java.awt.image.BufferedImage image = image(form);
            String lang = String.valueOf(form.getOrDefault("lang", "en"));
            if (account == null) {
                reply = reply("NotAuthorized", null, null);
            } else if (image == null) {
                reply = reply("NotDetected", account, null);
            } else if ("1".equals(form.get("type"))) {
                reply = faces.faces(account, image);
            } else {
                JsonObject data = ocrData(form, lang);
                JsonObject described = description(image, lang);
                for (String key : described.keySet()) {
                    data.add(key, described.get(key));
                }
                reply = reply("Ok", account, data);
            }
        } catch (Exception e) {
            send(exchange, 500, envelope("Error", null));
            return;
        }
        send(exchange, 200, reply);
    }

    /**
     * The AI mode: a description always; text ("2") and faces ("1") when the app's recogType asks
     * for them, which it does after finding text or a face on the phone.
     */
    private void analyzeImages(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            Map<String, Object> form = readMultipart(exchange);
            Account account = analysisAccount(exchange, form);
            java.awt.image.BufferedImage image = image(form);
            String lang = String.valueOf(form.getOrDefault("lang", "en"));
            java.util.List<String> recog = java.util.Arrays.asList(String.valueOf(form.getOrDefault("recogType", "-1")).split(","));
            JsonObject sections = new JsonObject();
            if (account == null) {
                reply = reply("NotAuthorized", null, sections);
            } else if (image == null) {
                reply = reply("NotDetected", account, sections);
            } else {
                sections.add("0", reply("Ok", account, description(image, lang)));
                if (recog.contains("2")) {
                    JsonObject ocr = ocrData(form, lang);
                    sections.add("2", reply(ocr.get("text").getAsString().isEmpty() ? "NotDetected" : "Ok", account, ocr));
                }
                if (recog.contains("1") && "1".equals(form.get("detectFace"))) {
                    sections.add("1", faces.faces(account, image));
                }
                reply = reply("Ok", account, sections);
            }
        } catch (Exception e) {
            send(exchange, 500, envelope("Error", null));
            return;
        }
        send(exchange, 200, reply);
    }

    /** The member of the session header, else of the form's uuid (the app sends its session there). */
    synchronized Account analysisAccount(HttpExchange exchange, Map<String, Object> form) {
        Account account = sessions.get(exchange.getRequestHeaders().getFirst("user-session"));
        return account != null ? account : sessions.get(String.valueOf(form.get("uuid")));
    }

    /** The uploaded picture: the first part with a file name; null when it isn't an image. */
    static java.awt.image.BufferedImage image(Map<String, Object> form) throws IOException {
        for (Object value : form.values()) {
            if (value instanceof byte[]) {
                return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream((byte[]) value));
            }
        }
        return null;
    }

    /** The text that tesseract reads on the uploaded picture (empty when none). */
    private static JsonObject ocrData(Map<String, Object> form, String lang) throws IOException {
        String text = "";
        for (Object value : form.values()) {
            if (value instanceof byte[]) {
                text = standin.ocr.Tesseract.read((byte[]) value, standin.ocr.Tesseract.languages(lang));
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("lang", lang);
        data.addProperty("text", text);
        data.add("blocks", new com.google.gson.JsonArray());
        return data;
    }

    /**
     * ResultDescription: one caption saying the picture's size and main colour (the named colour
     * nearest to most of its pixels), its confidence the share of those pixels.
     */
    private static JsonObject description(java.awt.image.BufferedImage image, String lang) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] counts = new int[COLOURS.length];
        int step = Math.max(1, (int) Math.sqrt((double) width * height / 250000));
        int total = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                counts[nearestColour(image.getRGB(x, y))]++;
                total++;
            }
        }
        int main = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[main]) {
                main = i;
            }
        }
        boolean korean = "ko".equals(lang);
        String colour = (String) COLOURS[main][korean ? 2 : 1];
        String shape = width > height ? (korean ? "가로" : "landscape") : width < height ? (korean ? "세로" : "portrait") : (korean ? "정사각형" : "square");
        String english = String.format(java.util.Locale.ROOT, "A picture of %d by %d pixels, mostly %s.", width, height, COLOURS[main][1]);
        String text = korean ? String.format(java.util.Locale.ROOT, "가로 %d, 세로 %d 픽셀의 대부분 %s인 사진입니다.", width, height, colour) : english;

        JsonObject translate = new JsonObject();
        translate.addProperty("lang", korean ? "ko" : "en");
        translate.addProperty("text", text);
        JsonObject translateTags = new JsonObject();
        translateTags.addProperty("lang", korean ? "ko" : "en");
        translateTags.addProperty("text", colour + "," + shape);
        JsonObject caption = new JsonObject();
        caption.addProperty("text", english);
        caption.addProperty("confidence", (float) counts[main] / total);
        caption.addProperty("translate_kr", korean ? text : "");
        caption.add("translate", translate);
        caption.add("translate_tags", translateTags);
        com.google.gson.JsonArray captions = new com.google.gson.JsonArray();
        captions.add(caption);
        com.google.gson.JsonArray tags = new com.google.gson.JsonArray();
        tags.add((String) COLOURS[main][1]);
        tags.add(width > height ? "landscape" : width < height ? "portrait" : "square");
        JsonObject described = new JsonObject();
        described.add("tags", tags);
        described.add("captions", captions);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("width", width);
        metadata.addProperty("height", height);
        metadata.addProperty("format", "image");
        JsonObject data = new JsonObject();
        data.add("description", described);
        data.addProperty("requestId", UUID.randomUUID().toString());
        data.add("metadata", metadata);
        return data;
    }

    private static int nearestColour(int rgb) {
        int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < COLOURS.length; i++) {
            int c = (Integer) COLOURS[i][0];
            long dr = r - ((c >> 16) & 0xFF), dg = g - ((c >> 8) & 0xFF), db = b - (c & 0xFF);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** A multipart/form-data body: text fields as String, file parts as byte[]. */
    static Map<String, Object> readMultipart(HttpExchange exchange) throws IOException {
        Map<String, Object> form = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, contentEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String key = name.find() ? name.group(1) : "";
            if (headers.contains("filename=")) {
                String fileKey = key.isEmpty() ? "file" : key;
                // Two files under one name are both kept.
                form.put(form.containsKey(fileKey) ? fileKey + "#" + form.size() : fileKey, content);
            } else {
                form.put(key, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // Web pages ----------------------------------------------------------------------------------

    /**
     * A plain page for a web page that the app opens in a WebView: it names the path asked for, its
     * query (which board, which language) and, when the header user-session is that of a signed-in
     * member, the member.
     */
    private synchronized void webPage(HttpExchange exchange) throws IOException {
        requests++;
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Account account = sessions.get(exchange.getRequestHeaders().getFirst("user-session"));
        String who = account == null ? "Not signed in" : "Signed in as " + escape(account.name) + " (" + escape(account.email) + ")";
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(path) + "</title></head>"
                + "<body><h1>" + escape(path) + "</h1>" + (query == null ? "" : "<p>" + escape(query) + "</p>")
                + "<p>" + who + "</p></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
