package app.di;

import androidx.appcompat.widget.k_2;

import app.api.AnnotationConverterFactory;
import app.api.ApiService;
import app.convert.XmlConverterFactory;
import app.json.GsonConverter;
import app.provider.ValueProvider;
import app.rest.CallAdapters;
import app.rest.DefaultCallAdapter;
import app.rest.MethodFilter;
import app.rest.ProxyHandler;
import app.rest.RetrofitBuilder;
import app.rest.RetrofitDefaults;
import app.serial.RxCallAdapter;

import com.google.gson.Gson;

import j$.util.Objects;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiServiceProvider
implements kn.b_2 {

    public final DatabaseModule module;
    public final ValueProvider<OkHttpClient> clientProvider;

    public ApiServiceProvider(DatabaseModule module, kn.d_2 clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        OkHttpClient retrofit = clientProvider.get();
        module.getClass();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        HttpUrl.Companion companion = HttpUrl.j;
        String baseUrl = "https://api.example";
        HttpUrl baseUrl2 = companion.c(baseUrl);
        List<String> pathSegments = baseUrl2.f;
        // The base URL must end in "/": a trailing slash leaves an empty last path segment, e.g.
        // segments ["api", ""].
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl2);
        }
        // The client is checked only after the URL, so a bad URL is reported first.
        Objects.requireNonNull(retrofit, "client == null");
        LinkedHashMap converterOverrides = new LinkedHashMap<>();
        Class<AnnotationConverterFactory.ConverterOverrideKey> overrideKey = AnnotationConverterFactory.ConverterOverrideKey.class;
        RxCallAdapter rxCallAdapter = new RxCallAdapter();
        // Converters are chosen by annotation key: the XML converter under the override key and
        // Gson under the default key.
        converterOverrides.put(overrideKey, new XmlConverterFactory(rxCallAdapter));
        com.google.gson.e_2 gsonBuilder = new com.google.gson.e_2();
        gsonBuilder.g = true;
        Class<AnnotationConverterFactory.DefaultConverterKey> defaultKey = AnnotationConverterFactory.DefaultConverterKey.class;
        Gson gson = gsonBuilder.a();
        converterOverrides.put(defaultKey, new GsonConverter(gson));
        converterFactories.add(new AnnotationConverterFactory(converterOverrides));
        dr.a_2 platform = RetrofitDefaults.platform;
        CallAdapters callAdapters = RetrofitDefaults.callAdapters;
        ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
        List defaultAdapterFactories = callAdapters.defaultAdapters(platform);
        allAdapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = callAdapters.converters();
        int defaultFactoryCount = defaultConverterFactories.size();
        // The capacity covers DefaultCallAdapter, our factories and the defaults, e.g. 1 + 1 + 2 =
        // 4.
        int initialFactoryCount = converterFactories.size() + 1 + defaultFactoryCount;
        List listWithMaxSize = new ArrayList(initialFactoryCount);
        // DefaultCallAdapter goes first, then our converters, then the defaults, so earlier
        // entries take precedence.
        listWithMaxSize.add(new DefaultCallAdapter());
        listWithMaxSize.addAll(converterFactories);
        listWithMaxSize.addAll(defaultConverterFactories);
        // Both factory lists are wrapped read-only before being handed to the builder.
        List allConverterFactories = Collections.unmodifiableList(listWithMaxSize);
        List allAdapterFactoriesUnmodifiable = Collections.unmodifiableList(allAdapterFactories);
        defaultAdapterFactories.size();
        RetrofitBuilder retrofit2 = new RetrofitBuilder(
                retrofit, baseUrl2, allConverterFactories, allAdapterFactoriesUnmodifiable, platform);
        // Only interfaces can be proxied by Proxy.newProxyInstance.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // walk the service interface and all its super-interfaces
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(ApiService.class);
        // Breadth-first walk over ApiService and its super-interfaces. A generic interface
        // anywhere is rejected, and the message names ApiService when the type is inherited.
        while (!pending.isEmpty()) {
            Class<?> candidate = (Class) pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ").append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // When eager validation is on, each non-static, non-synthetic, unfiltered method is loaded
        // now, so a bad declaration fails here instead of at first call.
        if (retrofit2.validateEagerly) {
            MethodFilter methodFilter = RetrofitDefaults.methodFilter;
            Method[] declaredMethods = ApiService.class.getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (!methodFilter.skip(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                    retrofit2.loadServiceMethod(ApiService.class, method);
                }
            }
        }
        // Every call on the returned ApiService goes through ProxyHandler, backed by retrofit2.
        ApiService apiServiceProxy = (ApiService) Proxy.newProxyInstance(
                ApiService.class.getClassLoader(),
                new Class[]{ApiService.class},
                new ProxyHandler(retrofit2));

        k_2.b(apiServiceProxy);
        return apiServiceProxy;
    }
}
