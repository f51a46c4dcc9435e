/*
 * Builds the app's REST service interface whenever asked. Each get() takes an HTTP client from the
 * injected provider, sets up a fresh Retrofit with a fixed base URL and an annotation-keyed
 * converter factory, and returns the generated ApiService proxy. The module is used only as a null
 * check via getClass().
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Preconditions;

import app.api.AnnotationConverterFactory;
import app.api.ApiService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class ApiServiceProvider
implements app.inject.Lazy {

    public final DatabaseModule module;
    public final javax.inject.Provider<OkHttpClient> clientProvider;

    public ApiServiceProvider(DatabaseModule module, javax.inject.Provider clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        OkHttpClient client = clientProvider.get();
        module.getClass();
        String baseUrl = "https://api.example";
        // Maps the ConverterOverrideKey class to a Simple XML converter and DefaultConverterKey to
        // a Gson converter; AnnotationConverterFactory receives the whole map, with insertion
        // order kept and the XML entry first.
        LinkedHashMap converterOverrides = new LinkedHashMap<>();
        Class<AnnotationConverterFactory.ConverterOverrideKey> overrideKey = AnnotationConverterFactory.ConverterOverrideKey.class;
        Persister serializer = new Persister();
        converterOverrides.put(overrideKey, SimpleXmlConverterFactory.create(serializer));
        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving
        // them out.
        gsonBuilder.serializeNulls();
        Class<AnnotationConverterFactory.DefaultConverterKey> defaultKey = AnnotationConverterFactory.DefaultConverterKey.class;
        Gson gson = gsonBuilder.create();
        converterOverrides.put(defaultKey, GsonConverterFactory.create(gson));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new AnnotationConverterFactory(converterOverrides))
                // Replies are handed to the callbacks on the main thread, as Retrofit does on
                // Android by itself (it doesn't detect Android under Robolectric's JVM).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // Every call on the returned ApiService goes through Retrofit's proxy.
        ApiService apiServiceProxy = retrofit.create(ApiService.class);

        // Throws if Retrofit returned null, so a provides-style method never hands out null.
        Preconditions.checkNotNullFromProvides(apiServiceProxy);
        return apiServiceProxy;
    }
}
