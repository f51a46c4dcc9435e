package tuat.kr.sullivan.view.ui.community;

import com.google.gson.JsonObject;

import standin.server.StandInServer;
import tuat.kr.sullivan.TestSupport;

/** Notices posted on the stand-in server. */
public final class CommunityTestSupport {
    private CommunityTestSupport() {
    }

    /** Posts notices "<prefix> 1" to "<prefix> n" (bodies "Body of <title>") in a language. */
    static void post(StandInServer server, String prefix, int count, String lang) throws Exception {
        for (int i = 1; i <= count; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("title", prefix + " " + i);
            body.addProperty("contents", "<p>Body of " + prefix + " " + i + "</p>");
            body.addProperty("lang", lang);
            TestSupport.postSuccessfully(server, "/api/v1/board/notify", body);
        }
    }
}
