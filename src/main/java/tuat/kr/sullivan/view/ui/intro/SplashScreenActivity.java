package tuat.kr.sullivan.view.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultRegistry$1;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import f.a.e.d_2;
import f.f0.t;
import f.u.c0;
import f.u.n_2;

import g.e.b.c.j.k.bk;
import g.e.b.c.j.k.fh;
import g.e.b.c.j.k.ik;
import g.e.b.c.j.k.jh;
import g.e.b.c.j.k.lg;
import g.e.b.c.j.k.nh;
import g.e.b.c.j.k.rh;
import g.e.b.c.j.k.ui;
import g.e.b.c.p.j_2;
import g.e.d.h_2;
import g.e.d.o.b0;
import g.e.d.o.e1;
import g.e.d.o.f_2;
import g.e.d.o.s;
import g.e.d.o.v;

import java.util.Objects;

import m.k0;

import app.common.core.data.remote.model.UserInfo;
import app.common.core.databinding.ASplashScreenBinding;
import app.common.core.util.EncodingUtils;
import app.common.core.view.ui.base.BaseActivity2;
import app.common.core.view.ui.base.MessageRunnable;
import app.common.core.view.ui.intro.CredentialCompleteListener;
import app.common.core.view.ui.intro.SignInCompleteListener;
import app.common.core.view.ui.intro.SignInResultCallback;
import app.common.core.view.ui.intro.SplashPresenter;
import app.common.core.view.ui.intro.SplashView;

import tuat.kr.sullivan.R;

/**
 * Signs the user in with Google, passes the credential to Firebase, and posts user info through
 * the presenter. It finishes with RESULT_OK on success and RESULT_CANCELED otherwise. The back
 * button is ignored.
 */
public class SplashScreenActivity extends BaseActivity2 implements SplashView {
    public static final String TAG = SplashScreenActivity.class.getSimpleName();

    public FirebaseAuth firebaseAuth;

    public SplashPresenter presenter;

    public f.a.e.c<Intent> activityResultLauncher;
    public UserInfo userInfo;


    @Override
    public c0 getViewModelStore() {
        return presenter;
    }

    /**
     * A non-empty string is shown through MessageRunnable on the UI thread, and an empty one shows
     * the internet error. Either way the activity finishes with RESULT_CANCELED.
     */
    @Override
    public void onIdTokenReceived(String idToken) {
        if(!TextUtils.isEmpty(idToken)){
            SplashScreenActivity.this.runOnUiThread(new MessageRunnable(this, idToken));
        } else {
            showMessage(R.string.error_internet);
        }
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void saveSettings() {
        try {
            // uploadUserInfo must set userInfo first. If it is null, the Exception branch below
            // sends the user to the cancel path.
            presenter.settingUtility.setUserId(userInfo.getUserId());
            presenter.settingUtility.setEmail(userInfo.getEmail());
            presenter.settingUtility.setName(userInfo.getName());
            presenter.settingUtility.setSignedIn(true);
            presenter.settingUtility.setRegistered(true);
        } catch (Exception exception) {
            exception.toString();
            onIdTokenReceived(getString(R.string.error_result));
            return;
        } catch (Throwable throwable) {
            finishWithSuccess();
            throw throwable;
        }
        finishWithSuccess();
    }

    public final void signInWithIdToken(String idToken) {
        s user = firebaseAuth.f_3;
        // uploadUserInfo passes "" when the profile is incomplete. That call ends here, before any
        // request is sent.
        if (idToken.length() == 0) {
            throw new IllegalArgumentException("idToken cannot be empty");
        }
        // Needs a Firebase user that is already signed in.
        Objects.requireNonNull(user);
        FirebaseAuth userAuth = FirebaseAuth.getInstance(user.E2());
        Objects.requireNonNull(userAuth);
        v firebaseCredential = new v(idToken, null);
        j_2 task;
        // Picks the request by the credential's runtime type. Every branch binds the app, the
        // current user and a callback before sending.
        if ((Object) firebaseCredential instanceof f_2) {
            f_2 emailCredential = (f_2) (Object) firebaseCredential;
            if ("password".equals(!TextUtils.isEmpty(emailCredential.s) ? "password" : "emailLink")) {
                lg authApi = userAuth.e;
                h_2 app = userAuth.a;
                String email = emailCredential.r;
                String password = emailCredential.s;
                t.k(password);
                String tenantId = user.X1();
                e1 callback = new e1(userAuth);
                Objects.requireNonNull(authApi);
                bk request = new nh(email, password, tenantId);
                request.e(app);
                request.f(user);
                request.c(callback);
                request.d(callback);
                task = authApi.a(request);
            } else {
                String signInLink = emailCredential.t_2;
                t.k(signInLink);
                if (userAuth.k(signInLink)) {
                    task = g.e.b.c.j.z.b.N0(ui.a(new Status(17072, null)));
                } else {
                    lg authApi = userAuth.e;
                    h_2 app = userAuth.a;
                    e1 callback = new e1(userAuth);
                    Objects.requireNonNull(authApi);
                    bk request = new jh(emailCredential);
                    request.e(app);
                    request.f(user);
                    request.c(callback);
                    request.d(callback);
                    task = authApi.a(request);
                }
            }
        } else if ((Object) firebaseCredential instanceof b0) {
            lg authApi = userAuth.e;
            h_2 app = userAuth.a;
            b0 phoneCredential = (b0) (Object) firebaseCredential;
            String tenantId = userAuth.k;
            e1 callback = new e1(userAuth);
            Objects.requireNonNull(authApi);
            ik.b();
            bk request = new rh(phoneCredential, tenantId);
            request.e(app);
            request.f(user);
            request.c(callback);
            request.d(callback);
            task = authApi.a(request);
        } else {
            lg authApi = userAuth.e;
            h_2 app = userAuth.a;
            String tenantId = user.X1();
            e1 callback = new e1(userAuth);
            Objects.requireNonNull(authApi);
            bk request = new fh(firebaseCredential, tenantId);
            request.e(app);
            request.f(user);
            request.c(callback);
            request.d(callback);
            task = authApi.a(request);
        }
        // The completion listener is tied to this activity.
        task.b(this, new CredentialCompleteListener(this));
    }


    /**
     * Name, email and photo must all be non-empty. Email and name are encoded with the package
     * name, and the encoded email fills the first two UserInfo fields. Any exception is swallowed,
     * which leaves userInfo as it was.
     */
    public final void uploadUserInfo(s user) {
        try {
            final String name = user.b1();
            final String email = user.f1();
            final String photo = user.c2();

            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(photo))
                signInWithIdToken("");
            else {

                final String encodedEmail = EncodingUtils.encode(getPackageName(), email);
                final String encodedName = EncodingUtils.encode(getPackageName(), name);

                userInfo = new UserInfo(encodedEmail, encodedEmail, encodedName,
                        photo, getDeviceId());

                // userInfo is serialised into a JSON body with a UTF-8 media type.
                k0 requestBody = k0.d
                        (m.c0.c("application/json; charset=utf-8"),
                                new g.e.e.j_2().j(userInfo));

                if (presenter.settingUtility.getLanguage().equals("ko"))
                    presenter.postUserInfo(requestBody);
                else
                    presenter.postUserInfo(requestBody);
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in request
        if (requestCode == 1010) {
            // If the sign-in task fails, the exception below is caught and nothing is sent to
            // Firebase.
            j_2<GoogleSignInAccount> task = t.V(data);
            try {
                GoogleSignInAccount acct = task.p(g.e.b.c.g.n.b.class);
                final String idToken = acct.t_2;
                final String displayName = acct.s;
                v credential = new v(idToken, null);

                // The Firebase sign-in result is delivered to SignInCompleteListener.
                firebaseAuth.c(credential)
                        .b(this, new SignInCompleteListener(this));

            } catch (g.e.b.c.g.n.b e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the splash waits for sign-in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ASplashScreenBinding splashBinding = (ASplashScreenBinding) binding;
        presenter.attachView(this);

        g.d.a.a.f_2 contract = new g.d.a.a.f_2();
        SignInResultCallback resultCallback = new SignInResultCallback(this);
        f.a.e.e_2 registry = this.z_2;
        // The counter makes the key unique for each registration.
        String key = "activity_rq#" + y_2.getAndIncrement();
        Objects.requireNonNull(registry);
        f.u.i_2 lifecycle = k();
        n_2 lifecycleRegistry = (n_2) lifecycle;
        // Registration must happen before STARTED. Doing it in onCreate meets that rule; moving it
        // to onStart or later throws here.
        if (lifecycleRegistry.b_3.compareTo(f.u.i_2.b.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycleRegistry.b_3
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        int requestCode = registry.d(key);
        f.a.e.e_2.c container = registry.d.get(key);
        // An existing container for the key is reused; otherwise a new one is tied to this
        // lifecycle.
        if (container == null) {
            container = new f.a.e.e_2.c(lifecycle);
        }
        ActivityResultRegistry$1 observer = new ActivityResultRegistry$1(registry, key, resultCallback, contract);
        container.a.a(observer);
        container.b.add(observer);
        registry.d.put(key, container);
        // Kept so the activity can launch the Google sign-in request later.
        this.activityResultLauncher = new d_2(registry, key, requestCode, contract);

        // Both onActivityResult and signInWithIdToken use firebaseAuth and rely on onCreate having
        // set it.
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_splash_screen;
    }

    public void finishWithSuccess() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Left empty so that only finish() calls can close the screen.
     */
    @Override
    public void onBackPressed() {
        //To block back interaction
    }
}
