/*
 * Times each request as it passes through the chain and builds description strings for the request
 * and the response. It also scans the response's set-cookie headers for a user= cookie and stores
 * that cookie's value under the "session" preference, which HeaderInterceptor reads back. The
 * response is returned unchanged.
 */
package app.http2;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tuat.kr.sullivan.App;

/** Formats request and response details and saves the session cookie. */
public final class LoggingInterceptor implements Interceptor {

    @Override public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        String.format("Sending request %s on %s%n%s\nbody is %s", request.url(), chain
                .connection(), request.headers(), request.body());

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        // The nanoTime difference is divided by 1e6 to give milliseconds, so 12,500,000 ns shows
        // as 12.5ms.
        String.format("Received response %s in %.1fms%n%s\nsize is %s", response.request().url(), (t2 - t1) / 1e6d, response.headers()
                ,formatFileSize(response.body().contentLength()));
        Headers headers = response.headers();
        // Any exception while reading cookies is swallowed, so the response still reaches the
        // caller.
        try {
            if (!headers.values("set-cookie").isEmpty()) {
                for (String header : headers.values("set-cookie")) {
                    String.format("(cookie) %s", header);
                    // Example: "user=abc123; Path=/" loses "user=" and becomes "abc123; Path=/".
                    // The part before the first semicolon, "abc123", is stored as the session.
                    // Every occurrence of "user=" is removed, not just a leading one.
                    if (header.contains("user=")) {
                        header = header.replace("user=","");
                        App.putString("session",header.split(";")[0]);
                    }
                }
            }
        }catch (Exception e) {
            e.toString();
        }

        return response;
    }
    /**
     * The unit comes from the base-1024 logarithm. For 1536 the ratio is about 1.06, which gives
     * group 1, and 1536/1024 prints as "1.5 kb". Zero or negative sizes print "0", and that
     * includes the -1 OkHttp reports for an unknown length.
     */
    private String formatFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[] { "b", "kb", "mb", "gb", "tb" };
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
