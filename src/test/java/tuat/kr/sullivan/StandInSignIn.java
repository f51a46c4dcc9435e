package tuat.kr.sullivan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

/** A member signed in on the stand-in server after a Google account, as the app's sign-in does. */
public final class StandInSignIn {

    /** Signs the member in and returns the session that the app keeps. */
    public static String session(StandInServer server, String email, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 0);
        body.addProperty("email", email);
        body.addProperty("username", name);
        Request request = new Request.Builder().url(server.url() + "/api/v1/auth/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }
}
