/*
 * Builds an AuthResult client for the DataReader's host and port and sets its user-agent from the
 * BuildInfo versions. It logs that string when a logger is installed. It then registers one
 * AuthInterceptor built from the auth delegate and headers provider.
 */
package retry;

import auth.AuthDelegate;

import channel.AuthResult;

import com.google.common.annotations.VisibleForTesting;

import config.ClientConfig;

import function.ServerDirectiveCheck;

import interceptor.Interceptor;

import java.util.Arrays;
import java.util.List;

import lang.Strings;

import logging.Logger;

import sdk.BuildInfo;
import sdk.LoggerHolder;

import app.transport.AuthInterceptor;
import transport.DataReader;

public final class ClientFactory {
  public static AuthResult create(final DataReader dataSource, final AuthDelegate authDelegate, final AuthInterceptor.HeadersProvider delegate, final ServerDirectiveCheck isStartReceiveServerInitiatedDirective) {
    AuthResult mClient = new AuthResult(dataSource.getHost(), dataSource.getPort());
    final String userAgent = userAgent();
    final ClientConfig config = mClient.config;
    config.userAgent = (String)userAgent;
    String message = Strings.plus("userAgent=", userAgent());
    try {
      Logger logger = LoggerHolder.logger;
      // Logging is skipped when no logger has been installed in LoggerHolder.
      if (logger != null) {
        logger.log(message, null);
      }
    } catch (Throwable e) {
      // Any failure while logging is printed and then rethrown, so create fails instead of
      // returning a client.
      e.printStackTrace();
      throw e;
    }
    Interceptor[] interceptors = {new AuthInterceptor(authDelegate, delegate)};
    List list = Arrays.asList(interceptors);
    config.interceptors.addAll(list);
    return mClient;
  }

  @VisibleForTesting
  public static String userAgent() {
    // With sdkVersion 1.2 and clientVersion 3.4, this yields OpenSDK/1.2 Client/3.4.
    final String string = "OpenSDK/" + BuildInfo.sdkVersion + " Client/" + BuildInfo.clientVersion;
    return string;
  }
}
