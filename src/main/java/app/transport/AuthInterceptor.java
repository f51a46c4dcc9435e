/*
 * Adds an Authorization token and any extra headers to outgoing calls. interceptCall asks the next
 * channel for the real call and wraps it in an AuthInterceptorCall, which reads authDelegate and
 * headersProvider from this interceptor when the call starts. AuthKey is built once and shared by
 * every wrapped call.
 */
package app.transport;

import java.util.BitSet;
import java.util.Map;

import auth.AuthDelegate;
import mn.CallOptions;
import mn.Channel;
import mn.ClientCall;
import mn.ClientInterceptor;
import mn.Metadata;
import mn.MethodDescriptor;
import mo.Intrinsics;

public final class AuthInterceptor implements ClientInterceptor {
    /**
     * Built in the static block below; AuthInterceptorCall.start pairs it with the auth token.
     */
    public static final Metadata.AsciiKey AuthKey;
    public final AuthDelegate authDelegate;
    public final HeadersProvider headersProvider;

    static {
        // Reads the marshaller and key statics before the key is built.
        Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
        BitSet validChars = Metadata.Key.d;
        AuthKey = new Metadata.AsciiKey("Authorization", marshaller);
    }

    /**
     * getHeaders may return null, and start then adds no extra headers.
     */
    public interface HeadersProvider {
        Map<String, String> getHeaders();
    }

    public AuthInterceptor(AuthDelegate authDelegate, HeadersProvider headerProvider) {
        Intrinsics.e(authDelegate, "authDelegate");
        Intrinsics.e(headerProvider, "delegate");
        this.authDelegate = authDelegate;
        this.headersProvider = headerProvider;
    }

    @Override
    public final AuthInterceptorCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        Intrinsics.e(method, "method");
        Intrinsics.e(callOptions, "callOptions");
        Intrinsics.e(next, "next");
        // The interceptor keeps no per-call state, so one instance can wrap any number of calls.
        ClientCall then = next.newCall(method, callOptions);
        return new AuthInterceptorCall(this, then);
    }
}
