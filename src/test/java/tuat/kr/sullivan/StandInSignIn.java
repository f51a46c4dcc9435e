package tuat.kr.sullivan;

import com.google.gson.JsonObject;

import app.feature.AesCipher;
import standin.server.StandInServer;

/** A member signed in on the stand-in server, as the app's sign-in does. */
public final class StandInSignIn {

    /** Signs the member in and returns the session that the app keeps. */
    public static String session(StandInServer server, String email, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 0);
        body.addProperty("email", email);
        body.addProperty("username", name);
        return TestSupport.call(server, "POST", "/api/v1/auth/login", body, null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The body of a sign-up or sign-in of a member named "Member", encrypted as the app sends it. */
    public static JsonObject account(int type, String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("email", AesCipher.encrypt(StandInServer.KEY, email));
        body.addProperty("username", AesCipher.encrypt(StandInServer.KEY, "Member"));
        body.addProperty("pass", AesCipher.encrypt(StandInServer.KEY, password));
        return body;
    }
}
