/*
 * Adds headers to each outgoing request before it continues down the chain. Content-Type is always
 * set to JSON. The stored session token is sent as user-session only when one is saved and the
 * send_header preference is on.
 */
package app.http2;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tuat.kr.sullivan.App;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        String token = App.getStringPref("session","");
        boolean enable = App.getBoolean("send_header",false);
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        String url = originalRequest.url().toString();
        // header() replaces any Content-Type the caller already set rather than adding a second
        // value.
        builder.header("Content-Type", "application/json");
        if (!TextUtils.isEmpty(token)&&enable)
            builder.header("user-session",token);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
