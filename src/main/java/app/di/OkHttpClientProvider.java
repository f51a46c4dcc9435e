package app.di;

import app.http2.HeaderInterceptor;
import app.http2.LoggingInterceptor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider
implements kn.b_2 {
    public final DatabaseModule module;

    public OkHttpClientProvider(DatabaseModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Three separate one-minute settings are applied on the builder.
        builder.a(1L, TimeUnit.MINUTES);
        builder.d(1L, TimeUnit.MINUTES);
        builder.c(1L, TimeUnit.MINUTES);
        builder.l = null;

        HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        // List order is kept: HeaderInterceptor is added ahead of LoggingInterceptor, and each
        // call builds a new client.
        ArrayList arrayList = builder.c;
        arrayList.add(headerInterceptor);
        arrayList.add(new LoggingInterceptor());
        return new OkHttpClient(builder);
    }
}
