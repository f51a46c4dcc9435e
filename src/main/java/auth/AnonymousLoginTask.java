/*
 * Sets up authorization for the speech agent. It then either reuses a saved credential or starts
 * an anonymous login. run builds options carrying the device id and fills blank options from the
 * stored configuration. It publishes the options and server URL into static fields of el.e_2, then
 * reads the credential saved under the "credentials" preference. An unexpired credential sets the
 * agent up directly. Otherwise, placeholder client id and secret values are rejected, and a grant
 * request is sent only if both checks pass.
 */
package auth;

import android.content.ActivityNotFoundException;
import android.content.Context;

import mo.Intrinsics;

import tuat.kr.sullivan.App;

import uo.p_2;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;

import app.rx.Result;
import app.rx.ResultKt;
import app.rx.UninitializedPropertyAccessException;
import app.rx.Unit;

public final class AnonymousLoginTask implements Runnable {
    public final SpeechRecognizerAgent presenter;
    public final String deviceUniqueId;
    public final Context context;

    public AnonymousLoginTask(SpeechRecognizerAgent presenter, String deviceUniqueId, Context context) {
        this.presenter = presenter;
        this.deviceUniqueId = deviceUniqueId;
        this.context = context;
    }

    @Override
    public void run() {
        SpeechRecognizerAgent agent = presenter;
        gj.a_2 configuration = new gj.a_2();
        gj.c_2 configurationStore = gj.c_2.a;
        // The new instance must be placed in gj.c_2.e here, because the option-fill step below
        // reads it back from that static field.
        gj.c_2.e = configuration;
        configurationStore.b(null);
        el.j_2.a_2 optionsBuilder = new el.j_2.a_2();
        String deviceId = this.deviceUniqueId;
        // The device id goes into both the builder's a field and the options constructor. The
        // builder's b and c fields are passed as they stand.
        optionsBuilder.a = deviceId;
        el.j_2 options = new el.j_2(optionsBuilder.b, optionsBuilder.c, deviceId);
        el.e_2 oauth = el.e_2.a;
        String serverUrl = configuration.c();
        hk.a_2.a_3.a("NuguOAuth", "[create]");
        gj.a_2 storedConfiguration;
        try {
            storedConfiguration = gj.c_2.e;
            if (storedConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
        } catch (UninitializedPropertyAccessException e) {
            storedConfiguration = null;
        }
        // Blank options take their values from the stored configuration
        if (storedConfiguration != null) {
            if (p_2.s(options.a)) {
                options.a = storedConfiguration.a();
            }
            String deviceValue = options.c;
            if (deviceValue == null || deviceValue.length() == 0) {
                options.c = storedConfiguration.d();
            }
            if (p_2.s(options.b)) {
                options.b = storedConfiguration.b();
            }
        }
        // The options are published to el.e_2.h first and then copied into the client from
        // el.e_2.f(), so the client sees the filled values.
        el.e_2.h = options;
        el.g_2 client = el.e_2.f();
        el.j_2 currentOptions = el.e_2.h;
        if (currentOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        client.d = currentOptions;
        if (serverUrl != null) {
            hk.a_2.a_3.a("NuguOAuth", "OAuth Server URL has changed.");
        }
        el.e_2.b_4 = serverUrl;
        agent.authProvider = oauth;
        // A missing preference yields the empty string, which is parsed like any other saved
        // credential.
        String savedCredential = App.getPreferenceString("credentials", "");
        el.d_2 credential = el.d_2.a_2.a(savedCredential);
        el.e_2.f().c = credential;
        boolean hasAccessToken = !p_2.s(el.e_2.f().c.a);
        boolean hasRefreshToken = !p_2.s(el.e_2.f().c.b);
        // The fast path needs an access token and a blank refresh token. Any other combination,
        // including both being blank, goes to the anonymous login below.
        if (hasAccessToken && !hasRefreshToken) {
            el.g_2 currentClient = el.e_2.f();
            long time = new Date().getTime();
            el.d_2 current = currentClient.c;
            // The stored token is reused while it has not expired
            if (!(current.c * 1000 + current.d < time)) {
                // The client is set up before the ready and authorized callbacks fire. The return
                // keeps the anonymous login from running as well.
                agent.setUpClient(context, agent.clientConfig);
                agent.stateListener.onReady();
                agent.onAuthorized(context);
                return;
            }
        }
        SpeechRecognizerAgent.LoginCallback loginCallback = new SpeechRecognizerAgent.LoginCallback(agent, context);
        Object result;
        // Each check rereads el.e_2.h. A placeholder client id or secret throws fl.b_2, which is
        // captured in result as a failure instead of propagating.
        try {
            el.j_2 checkedOptions = el.e_2.h;
            if (checkedOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            if (Intrinsics.areEqual("YOUR_CLIENT_ID_HERE", checkedOptions.a)) {
                throw new fl.b_2("Edit your application's AndroidManifest.xml file, and add the following declaration within the <application> element.\n\n<meta-data\n                android:name=\"com.skt.nugu.CLIENT_ID\"\n                android:value=\"YOUR_CLIENT_ID_HERE\" />");
            }
            el.j_2 secretOptions = el.e_2.h;
            if (secretOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            if (Intrinsics.areEqual("YOUR_CLIENT_SECRET_HERE", secretOptions.b)) {
                throw new fl.b_2("The clientSecret value is Wrong to YOUR_CLIENT_SECRET_HERE.Please check The clientSecret. ");
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Exception held by the result, or null on success
        Throwable failure = Result.a(result);
        if (failure != null) {
            // The failure is logged only when c7.c_2.b is set. An error thrown while logging is
            // printed and rethrown, which ends run.
            String message = Intrinsics.h(failure, "[loginAnonymously] onFailure=");
            try {
                hk.a_2 logger = c7.c_2.b;
                if (logger != null) {
                    logger.b("NuguOAuth", message, null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                throw e;
            }
            if (failure instanceof fl.a_2) {
                fl.a_2 authError = (fl.a_2) failure;
            } else if (!(failure instanceof UnknownHostException) && !(failure instanceof SocketTimeoutException)
                    && !(failure instanceof SocketException) && !(failure instanceof ActivityNotFoundException)
                    && !(failure instanceof SecurityException) && !(failure instanceof fl.b_2)) {
                boolean uninitialized = failure instanceof UninitializedPropertyAccessException;
            }
            failure.getMessage();
            if (failure instanceof fl.a_2.b_2) {
                fl.a_2.b_2 error = (fl.a_2.b_2) failure;
            }
            if (failure instanceof fl.a_2.a_3) {
                fl.a_2.a_3 error = (fl.a_2.a_3) failure;
            }
        }
        // The grant request is sent only when both placeholder checks passed, so a failed check
        // ends run with just the log entry.
        if (!(result instanceof Result.Failure)) {
            el.b_2.b_3 grant = new el.b_2.b_3();
            el.f_2 authCallback = new el.f_2(loginCallback);
            el.e_2.g(grant, authCallback);
        }
    }
}
