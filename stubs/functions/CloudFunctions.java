/*
 * Stand-in for Firebase's callable functions (firebase-functions: FirebaseFunctions,
 * HttpsCallableReference.call), which no registry here serves, under the names that the app calls.
 * A call posts its data as the callable protocol does ({"data": ...}) to the functions host, and its
 * task gets the answer's "result" as text (results.TaskResult), or fails with the answer's
 * "error" or a transport failure. The functions host is a placeholder; the system property
 * sullivan.server (as for the app's REST calls) sends the calls to the stand-in server, which
 * answers each function under /functions/<name>.
 */
package functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import results.TaskResult;

public final class CloudFunctions {
    private static final String HOST = "https://functions.example";
    private static CloudFunctions instance;
    private final OkHttpClient client = new OkHttpClient();

    private CloudFunctions() {
    }

    public static synchronized CloudFunctions getInstance() {
        if (instance == null) {
            instance = new CloudFunctions();
        }
        return instance;
    }

    public Task<TaskResult> call(String name, FunctionRequest request) {
        TaskCompletionSource<TaskResult> source = new TaskCompletionSource<>();
        JsonObject body = new JsonObject();
        body.add("data", new Gson().toJsonTree(request));
        String host = System.getProperty("sullivan.server", HOST);
        client.newCall(new Request.Builder().url(host + "/functions/" + name)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (response) {
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    JsonElement result = answer.get("result");
                    if (answer.has("error") || result == null) {
                        source.setException(new IOException(String.valueOf(answer.get("error"))));
                    } else {
                        source.setResult(new TaskResult(result.isJsonPrimitive() ? result.getAsString() : result.toString()));
                    }
                } catch (RuntimeException e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }
}
