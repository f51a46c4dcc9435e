package app.oauth;

import android.util.Base64;

import c7.f_2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import mo.x_2;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tasks.TaskRunnable;

import uo.a_2;

/**
 * Client for the OAuth authorization server metadata endpoint.
 */
public final class OAuthMetadataClient {

    /**
     * Single shared instance; requestMetadata synchronizes on it when reading cachedMetadata.
     */
    public static final OAuthMetadataClient INSTANCE = new OAuthMetadataClient();
    /**
     * One worker thread, so metadata loads submitted here run one at a time, in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keeps registration order and ignores duplicates; iterate over a copy, as requestMetadata
     * does, rather than over the set itself.
     */
    public static final Set<MetadataListener> listeners = Collections.synchronizedSet
            (new LinkedHashSet<>());

    public static ConfigurationMetadata cachedMetadata;
    /**
     * Volatile so a flag set on one thread is seen by callers of requestMetadata on other threads.
     */
    public static volatile boolean loading;
    public static Configuration configuration;

    /**
     * Fetches the OAuth authorization server metadata from the configured endpoint, blocking
     * until the metadata is retrieved.
     *
     * @return the {@code ConfigurationMetadata}, if successful
     * @throws IllegalStateException if the response code is not 200
     */
    public static ConfigurationMetadata fetchMetadata() {
        try {
            // A pool that keeps no idle connections and expires them after one nanosecond means no
            // connection is reused between calls.
            final OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    .protocols(f_2.d(Protocol.HTTP_1_1))
                    .build();
            final HttpUrl url;
            try {
                // A malformed server URL, or a null configuration, is rethrown as
                // IllegalStateException.
                url = HttpUrl.get(configuration.getServerUrl() + "/.well-known/oauth-authorization-server");
            } catch (Throwable e) {
                throw new IllegalStateException("An unexpected error has occurred (throwable=" + e + ")");
            }
            // Construct the request to load the metadata
            final Request request = new Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Basic " + Base64.encodeToString((
                    configuration.getClientId() + ":" + configuration.getClientSecret()).getBytes(a_2.b),
                    Base64.NO_WRAP))
                .build();
            // The request carries HTTP Basic credentials, e.g. "id:secret" becomes "Basic
            // aWQ6c2VjcmV0". NO_WRAP keeps line breaks out of the header value. execute() blocks
            // this thread until the response arrives.
            final Response response = httpClient.newCall(request).execute();
            // Any other status fails, including other 2xx codes.
            if (response.code() != 200) {
                response.close();
                throw new IllegalStateException("An unexpected error has occurred (code=" +
                    response.code() + ")");
            }
            final ResponseBody body = response.body();
            // getAsJsonObject throws IllegalStateException when the top-level JSON value is not an
            // object.
            final JsonObject jsonObject = JsonParser.parseString(body == null ? null : body.string()).getAsJsonObject();
            return new Gson().fromJson(jsonObject, ConfigurationMetadata.class);
        } catch (IOException e) {
            // The IOException reaches the caller unwrapped, even though this method declares no
            // checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Gets the OAuth authorization server metadata for the configured endpoint, blocking until
     * the metadata is retrieved.
     *
     * @return the {@code ConfigurationMetadata}, if successful
     */
    public final ConfigurationMetadata getMetadata() {
        x_2<ConfigurationMetadata> result = new x_2<>();
        CountDownLatch latch = new CountDownLatch(1);
        // BlockingCallback counts the latch down on both success and error, so the wait below ends
        // either way.
        requestMetadata(new BlockingCallback(result, latch));
        try {
            // There is no timeout. This returns only after a listener callback fires.
            latch.await(); // may throw interrupted exception
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        // On error the result holder is left unchanged.
        return result.a;
    }

    /**
     * Gets the OAuth authorization server metadata for the configured endpoint.
     *
     * @param listener the listener
     */
    public final void requestMetadata(MetadataListener listener) {
        // A null listener is allowed; the call then only starts a load without being told the
        // outcome.
        if (listener != null) {
            listeners.add(listener);
        }

        ConfigurationMetadata metadata;
        synchronized (this) {
            // Takes the value under the lock, then notifies outside it, so listener callbacks
            // never run while holding the lock.
            metadata = cachedMetadata;
        }

        // If the cache is filled then notify our listeners and return
        if (metadata != null) {
            // Every registered listener is notified, not only the caller's. The copy lets
            // callbacks add or remove listeners while this loop runs.
            for (MetadataListener l : new ArrayList<>(listeners)) {
                l.onSuccess(metadata);
            }
            if (listener != null) {
                // Only the caller's listener is removed; the others notified here stay registered.
                listeners.remove(listener);
            }
            return;
        }

        // If we're already retrieving the metadata then we're good here!
        synchronized (this) {
            if (loading) {
                // The caller's listener was already added above and stays registered while the current
                // load runs.
                return;
            }

            // Otherwise start off a new task to load the metadata
            loading = true;
        }
        executor.submit(new TaskRunnable(listener, 2));
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception is thrown as-is. The return type only
        // lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * A listener for receiving metadata values.
     */
    public interface MetadataListener {

        /**
         * Called when metadata has been successfully retrieved.
         *
         * @param metadata the {@code ConfigurationMetadata}
         */
        void onSuccess(ConfigurationMetadata metadata);

        /**
         * Called when metadata failed to be retrieved.
         *
         * @param t the {@code Throwable} (if applicable) that caused the failure
         */
        void onError(Throwable t);
    }
}
