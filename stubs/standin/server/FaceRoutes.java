/*
 * Part of the stand-in for the app's own REST server (see StandInServer): the face paths, and the
 * faces of the image analysis. Each member's registered persons are kept in memory: a name, the
 * number of photos sent for it, and of each photo the largest face that OpenCV's frontal-face
 * cascade finds (standin.opencv.FrontalFaces), in grey at one size. The SK face registration and
 * the face group's training both register; the SK face list and the group's persons both answer
 * from what is stored; a delete removes. The analysis tells the faces in a picture and names the
 * member's registered person whose kept faces are nearest, when near enough, by OpenCV's LBPH face
 * recognizer. Age, gender and expression need a model that no registry here serves: they are a
 * plain stand-in's, the same for every face (gender "unknown", age 0, each emotion 0).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.face.LBPHFaceRecognizer;
import org.opencv.imgproc.Imgproc;

import standin.opencv.FrontalFaces;

final class FaceRoutes {
    /** Photos a registration needs at least (the app asks for three). */
    static final int MIN_PHOTOS = 3;
    /** Persons a member may register (the registered faces' title counts up to five). */
    static final int MAX_PERSONS = 5;
    /** Photos one person may have (the registration screen takes six). */
    static final int MAX_PHOTOS = 6;
    /** The side of a kept face, in pixels. */
    static final int FACE_SIDE = 100;
    /** The LBPH distance up to which a face is taken for a registered one (same face 0 to 9, others over 110). */
    static final double NEAR_ENOUGH = 80;

    /** A registered person. */
    static final class Person {
        int id;
        String personId, name, date;
        int photos;
        final List<Mat> faces = new ArrayList<>();
    }

    private final StandInServer server;
    private final Map<StandInServer.Account, List<Person>> persons = new HashMap<>();
    private int lastId;

    FaceRoutes(StandInServer server) {
        this.server = server;
    }

    void register(HttpServer http) {
        http.createContext("/api/v1/sk/face", this::handle);
        http.createContext("/api/v1/face/group", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            synchronized (server) {
                String path = exchange.getRequestURI().getPath();
                String method = exchange.getRequestMethod();
                Map<String, Object> form = "POST".equals(method) ? StandInServer.readMultipart(exchange) : query(exchange);
                StandInServer.Account account = server.analysisAccount(exchange, form);
                if (account == null) {
                    reply = server.reply("NotAuthorized", null, null);
                } else if ("POST".equals(method) && path.equals("/api/v1/sk/face/analyze/register")) {
                    reply = registerSk(account, form);
                } else if ("GET".equals(method) && path.equals("/api/v1/sk/face/list")) {
                    reply = skList(account);
                } else if ("DELETE".equals(method) && path.startsWith("/api/v1/sk/face/")) {
                    reply = delete(account, path.substring("/api/v1/sk/face/".length()));
                } else if ("GET".equals(method) && path.equals("/api/v1/face/group/persons")) {
                    reply = groupPersons(account);
                } else if ("POST".equals(method) && path.equals("/api/v1/face/group/train")) {
                    reply = train(account, form);
                } else {
                    StandInServer.send(exchange, 404, StandInServer.envelope("NotFound", null));
                    return;
                }
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, StandInServer.envelope("Error", null));
            return;
        }
        StandInServer.send(exchange, 200, reply);
    }

    /** tag: the name; type 1 a new person, 0 more photos for the person of that name. */
    private JsonObject registerSk(StandInServer.Account account, Map<String, Object> form) throws IOException {
        String name = text(form, "tag");
        List<BufferedImage> photos = photos(form);
        int sent = photos.size();
        Person person = find(account, name);
        String refused = refusal(account, name, sent, "0".equals(text(form, "type")) ? person : null);
        if (refused != null) {
            return server.reply(refused, account, null);
        }
        person = store(account, name, photos, "0".equals(text(form, "type")) ? person : null);
        JsonObject data = new JsonObject();
        data.addProperty("successCount", sent);
        data.addProperty("uploadedCount", count(form));
        data.addProperty("totalCount", person.photos);
        return server.reply("Ok", account, data);
    }

    /** name, personGroupId, personId: an existing person's ids add photos to that person. */
    private JsonObject train(StandInServer.Account account, Map<String, Object> form) throws IOException {
        String name = text(form, "name");
        List<BufferedImage> photos = photos(form);
        int sent = photos.size();
        Person person = null;
        for (Person held : list(account)) {
            if (held.personId.equals(text(form, "personId"))) {
                person = held;
            }
        }
        String refused = refusal(account, name, sent, person);
        if (refused != null) {
            return server.reply(refused, account, null);
        }
        return server.reply("Ok", account, personData(account, store(account, name, photos, person)));
    }

    /** Why a registration is refused, or null: no name, fewer photos than needed, too many. */
    private String refusal(StandInServer.Account account, String name, int sent, Person existing) {
        if (name.trim().isEmpty()) {
            return "NotAllowed";
        }
        if (sent < MIN_PHOTOS) {
            return "NotEnoughFaces";
        }
        if (existing == null && list(account).size() >= MAX_PERSONS) {
            return "ExceedLimitOfSubjects";
        }
        if ((existing == null ? 0 : existing.photos) + sent > MAX_PHOTOS) {
            return "ExceedFaceLimit";
        }
        return null;
    }

    private Person store(StandInServer.Account account, String name, List<BufferedImage> photos, Person existing) {
        Person person = existing;
        if (person == null) {
            person = new Person();
            person.id = ++lastId;
            person.personId = "person-" + person.id;
            person.name = name;
            person.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            list(account).add(person);
        }
        person.photos += photos.size();
        for (BufferedImage photo : photos) {
            Mat grey = grey(photo);
            Rect[] boxes = FrontalFaces.find(grey);
            if (boxes.length > 0) {
                person.faces.add(face(grey, boxes[0]));
            }
        }
        return person;
    }

    /**
     * The faces in a picture, the largest first, as ResultFaceData reads them ("NotDetected" for
     * none); a face near enough to one of the member's registered persons names that person as its
     * candidate.
     */
    JsonObject faces(StandInServer.Account account, BufferedImage image) {
        synchronized (server) {
            List<Mat> kept = new ArrayList<>();
            List<Integer> labels = new ArrayList<>();
            for (Person person : list(account)) {
                for (Mat face : person.faces) {
                    kept.add(face);
                    labels.add(person.id);
                }
            }
            LBPHFaceRecognizer recognizer = null;
            if (!kept.isEmpty()) {
                recognizer = LBPHFaceRecognizer.create(1, 8, 8, 8, NEAR_ENOUGH);
                recognizer.train(kept, new MatOfInt(labels.stream().mapToInt(Integer::intValue).toArray()));
            }
            Mat grey = grey(image);
            JsonArray data = new JsonArray();
            for (Rect box : FrontalFaces.find(grey)) {
                JsonObject face = new JsonObject();
                face.addProperty("faceId", UUID.randomUUID().toString());
                JsonObject rectangle = new JsonObject();
                rectangle.addProperty("top", box.y);
                rectangle.addProperty("left", box.x);
                rectangle.addProperty("width", box.width);
                rectangle.addProperty("height", box.height);
                face.add("faceRectangle", rectangle);
                face.add("faceAttributes", attributes());
                if (recognizer != null) {
                    int[] label = new int[1];
                    double[] distance = new double[1];
                    recognizer.predict(face(grey, box), label, distance);
                    for (Person person : list(account)) {
                        if (person.id == label[0]) {
                            JsonObject candidate = new JsonObject();
                            candidate.addProperty("personId", person.personId);
                            candidate.addProperty("name", person.name);
                            candidate.addProperty("confidence", 1 - distance[0] / NEAR_ENOUGH);
                            face.add("candidate", candidate);
                        }
                    }
                }
                data.add(face);
            }
            return server.reply(data.size() == 0 ? "NotDetected" : "Ok", account, data);
        }
    }

    /** The stand-in's age, gender and expression: the same for every face. */
    private static JsonObject attributes() {
        JsonObject emotion = new JsonObject();
        for (String name : new String[] {"anger", "contempt", "disgust", "fear", "happiness", "neutral", "sadness", "surprise"}) {
            emotion.addProperty(name, 0);
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("gender", "unknown");
        attributes.addProperty("age", 0);
        attributes.add("emotion", emotion);
        return attributes;
    }

    private static Mat grey(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        return FrontalFaces.grey(image.getRGB(0, 0, width, height, null, 0, width), width, height);
    }

    /** A face as it is kept and compared: its box of the grey picture at one size. */
    private static Mat face(Mat grey, Rect box) {
        Mat face = new Mat();
        Imgproc.resize(grey.submat(box), face, new Size(FACE_SIDE, FACE_SIDE));
        return face;
    }

    private JsonObject skList(StandInServer.Account account) {
        JsonArray data = new JsonArray();
        for (Person person : list(account)) {
            JsonObject face = new JsonObject();
            face.addProperty("id", person.id);
            face.addProperty("uId", account.email);
            face.addProperty("group_id", groupId(account));
            face.addProperty("subject_id", person.personId);
            face.addProperty("subject_name", person.name);
            face.addProperty("tag", person.name);
            face.addProperty("rgDate", person.date);
            data.add(face);
        }
        return server.reply("Ok", account, data);
    }

    private JsonObject delete(StandInServer.Account account, String personId) {
        boolean removed = list(account).removeIf(person -> person.personId.equals(personId));
        return server.reply(removed ? "Ok" : "NotExists", account, null);
    }

    private JsonObject groupPersons(StandInServer.Account account) {
        JsonArray data = new JsonArray();
        for (Person person : list(account)) {
            data.add(personData(account, person));
        }
        JsonObject reply = server.reply("Ok", account, data);
        reply.addProperty("totalCount", data.size());
        return reply;
    }

    private JsonObject personData(StandInServer.Account account, Person person) {
        JsonObject data = new JsonObject();
        data.addProperty("id", person.id);
        data.addProperty("personGroupId", groupId(account));
        data.addProperty("name", person.name);
        data.addProperty("personId", person.personId);
        return data;
    }

    private List<Person> list(StandInServer.Account account) {
        return persons.computeIfAbsent(account, key -> new ArrayList<>());
    }

    private Person find(StandInServer.Account account, String name) {
        for (Person person : list(account)) {
            if (person.name.equals(name)) {
                return person;
            }
        }
        return null;
    }

    private static String groupId(StandInServer.Account account) {
        return "group-" + Integer.toHexString(account.email.hashCode());
    }

    /** The parts sent as files that are pictures. */
    private static List<BufferedImage> photos(Map<String, Object> form) throws IOException {
        List<BufferedImage> pictures = new ArrayList<>();
        for (Object value : form.values()) {
            BufferedImage picture = value instanceof byte[] ? ImageIO.read(new ByteArrayInputStream((byte[]) value)) : null;
            if (picture != null) {
                pictures.add(picture);
            }
        }
        return pictures;
    }

    private static int count(Map<String, Object> form) {
        int files = 0;
        for (Object value : form.values()) {
            if (value instanceof byte[]) {
                files++;
            }
        }
        return files;
    }

    private static String text(Map<String, Object> form, String key) {
        Object value = form.get(key);
        return value instanceof String ? (String) value : "";
    }

    private static Map<String, Object> query(HttpExchange exchange) {
        Map<String, Object> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }
}
