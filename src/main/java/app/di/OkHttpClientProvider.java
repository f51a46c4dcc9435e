/*
 * Builds a new OkHttp client on each get(). The client has one-minute connect, read and write
 * timeouts and no response cache. It can optionally redirect requests to a local server, and it
 * then adds the header and logging interceptors.
 */
package app.di;

import app.http2.HeaderInterceptor;
import app.http2.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider
implements app.inject.Lazy {
    public final DatabaseModule module;

    public OkHttpClientProvider(DatabaseModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.writeTimeout(1L, TimeUnit.MINUTES);
        builder.cache(null);

        // The system property sullivan.server (e.g. http://127.0.0.1:8080) sends every request to
        // that address, path and query kept, whatever host the URL in the code names.
        String server = System.getProperty("sullivan.server");
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException for a malformed address, so a bad
            // property makes client creation fail; only the scheme, host and port are taken from
            // it.
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                    .build()));
        }

        HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        // Application interceptors run in the order they are added, so logging runs after the URL
        // rewrite and the header interceptor.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(new LoggingInterceptor());
        return builder.build();
    }
}
