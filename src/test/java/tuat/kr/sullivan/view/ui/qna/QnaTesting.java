package tuat.kr.sullivan.view.ui.qna;

import static tuat.kr.sullivan.TestSupport.call;

import com.google.gson.JsonObject;

/** The board tests' questions, as the app makes and reads them on the test class's stand-in server. */
public final class QnaTesting {
    private QnaTesting() {
    }

    /** Asks a question as the member, as the app's ask screen does; returns its id. */
    static int ask(String session, String title, String contents) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("lang", "en");
        body.addProperty("title", title);
        body.addProperty("lang_title", "en");
        body.addProperty("contents", contents);
        body.addProperty("lang_contents", "en");
        call("POST", "/api/v1/board/qna", body, session);
        JsonObject list = call("GET", "/api/v1/boards/qna?lang=en&my=1&pageSize=1&pageNum=1", null, session);
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The question as the server gives it to the member. */
    static JsonObject read(String session, int id) throws Exception {
        return call("GET", "/api/v1/board/qna?id=" + id, null, session).getAsJsonObject("data");
    }
}
