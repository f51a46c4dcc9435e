/*
 * Wraps one client call so that headers are added on the way out and logged on the way back. start
 * adds the token and the provider's headers before starting the delegate. It also swaps the
 * caller's listener for a HeaderLoggingListener, which logs the server's headers before passing
 * them on.
 */
package app.transport;

import java.util.Map;

import http.HttpDelegate;
import log.Logger2;
import logging.LoggerHolder;
import mn.ClientCall;
import mn.ForwardingClientCall;
import mn.ForwardingClientCallListener;
import mn.Metadata;
import mo.Intrinsics;

public final class AuthInterceptorCall extends ForwardingClientCall.SimpleForwardingClientCall<Object, Object> {
    public final AuthInterceptor interceptor;

    /**
     * Logs each set of response headers under the "HeaderClientInterceptor" tag, then forwards
     * them unchanged.
     */
    public static final class HeaderLoggingListener extends ForwardingClientCallListener.SimpleForwardingClientCallListener<Object> {
        protected HeaderLoggingListener(ClientCall.Listener<Object> responseListener) {
            super(responseListener);
        }

        @Override
        public final void onHeaders(Metadata headers) {
            Intrinsics.b(headers);
            String header = Intrinsics.h(headers, "header received from server:");
            Intrinsics.e(header, "msg");
            try {
                Logger2 logger = LoggerHolder.logger;
                // With no logger installed, the message is dropped and forwarding still happens.
                if (logger != null) {
                    logger.d("HeaderClientInterceptor", header, null);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                // A throwable from logging is printed and rethrown, so super.onHeaders is not
                // reached in that case.
                throw th;
            }
            super.onHeaders(headers);
        }
    }

    public AuthInterceptorCall(AuthInterceptor authInterceptor, ClientCall<Object, Object> delegate) {
        super(delegate);
        this.interceptor = authInterceptor;
    }

    @Override
    public final void start(ClientCall.Listener<Object> responseListener, Metadata headers) {
        Intrinsics.e(responseListener, "responseListener");
        Intrinsics.e(headers, "headers");
        // The cast requires the interceptor's AuthDelegate to be an HttpDelegate; any other
        // implementation fails here with ClassCastException before the call starts.
        headers.d(AuthInterceptor.AuthKey, String.valueOf(((HttpDelegate) this.interceptor.authDelegate).getAuthToken()));
        Map<String, String> headers2 = this.interceptor.headersProvider.getHeaders();
        if (headers2 != null) {
            for (Map.Entry<String, String> entry : headers2.entrySet()) {
                // A fresh ASCII key is built for every entry on every start; entries go in after
                // the token, in the map's iteration order.
                headers.d(new Metadata.AsciiKey(entry.getKey(), Metadata.ASCII_STRING_MARSHALLER), entry.getValue());
            }
        }
        // Starting the delegate with the wrapping listener is what routes server headers through
        // the logging step.
        delegate().start(new HeaderLoggingListener(responseListener), headers);
    }
}
