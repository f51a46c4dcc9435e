package tuat.kr.sullivan.view.ui.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.common.core.view.ui.intro.SignInResultCallback;
import app.databinding.SimpleLayoutBinding;
import app.feature.AesCipher;
import app.ui.BaseActivity;

import auth2.SplashSignInListener;

import intro.LoginPresenter;
import intro.LoginView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The launcher. It hosts the intro navigation graph (welcome, sign-in, terms, sign-up, reset
 * password), goes straight on to the main screen for a user who is signed in, signs a Google
 * account in through Firebase and posts its user info through the presenter. After a sign-in it
 * opens the main screen. The back button is ignored.
 */
public class SplashScreenActivity extends BaseActivity implements LoginView {
    public static final String TAG = SplashScreenActivity.class.getSimpleName();

    public FirebaseAuth firebaseAuth;

    public LoginPresenter presenter;

    public ActivityResultLauncher<Intent> signInLauncher;
    public PostSignIn userInfo;

    /**
     * Controller of the intro graph, set in onCreate.
     */
    public NavController navController;

    /**
     * The new Google member's data, set by openSignUp; the terms screen signs it up.
     */
    public PostSignIn signUpInfo;


    @Override
    public ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return TAG;
    }

    /**
     * A non-empty string is shown on the UI thread, and an empty one shows
     * the internet error. Either way the activity finishes with RESULT_CANCELED.
     */
    public void onIdTokenReceived(String idToken) {
        if(!TextUtils.isEmpty(idToken)){
            SplashScreenActivity.this.runOnUiThread(() -> showMessage(idToken));
        } else {
            showMessage(R.string.error_internet);
        }
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    public void saveSettings() {
        try {
            // uploadUserInfo must set userInfo first. If it is null, the Exception branch below
            // sends the user to the cancel path.
            presenter.preferences.setUserId(userInfo.getUserId());
            presenter.preferences.setEmail(userInfo.getUserEmail());
            presenter.preferences.setName(userInfo.getUserName());
            presenter.preferences.setLogin(true);
            presenter.preferences.markNotFirst();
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
        FirebaseUser user = firebaseAuth.getCurrentUser();
        // uploadUserInfo passes "" when the profile is incomplete. That call ends here, before any
        // request is sent.
        if (idToken.length() == 0) {
            throw new IllegalArgumentException("idToken cannot be empty");
        }
        // Needs a Firebase user that is already signed in.
        Objects.requireNonNull(user);
        AuthCredential firebaseCredential = GoogleAuthProvider.getCredential(idToken, null);
        Task task = user.reauthenticateAndRetrieveData(firebaseCredential);
        // The completion listener is tied to this activity.
        task.addOnCompleteListener(this, new SplashSignInListener(this));
    }


    /**
     * Name, email and photo must all be non-empty. Email and name are encoded with the package
     * name, and the encoded email fills the first two PostSignIn fields. Any exception shows an
     * error, which leaves userInfo as it was.
     */
    public final void uploadUserInfo(FirebaseUser user) {
        try {
            final String name = user.getDisplayName();
            final String email = user.getEmail();
            final Uri photoUrl = user.getPhotoUrl();
            final String photo = photoUrl != null ? photoUrl.toString() : "";

            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(photo))
                signInWithIdToken("");
            else {

                final String encodedEmail = AesCipher.encrypt(getPackageName(), email);
                final String encodedName = AesCipher.encrypt(getPackageName(), name);

                userInfo = new PostSignIn(encodedEmail, encodedEmail, encodedName,
                        user.getUid(), getDeviceUuid(), Locale.getDefault().getLanguage());

                // userInfo is serialised into a JSON body with a UTF-8 media type.
                RequestBody requestBody = RequestBody.create
                        (MediaType.get("application/json; charset=utf-8"),
                                new Gson().toJson(userInfo));

                if (presenter.getLanguage().equals("ko"))
                    presenter.login(requestBody);
                else
                    presenter.login(requestBody);
            }
        } catch (Exception exception) {
            exception.toString();
            showError(getString(R.string.error_result));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in request
        if (requestCode == 1010) {
            // If the sign-in task fails, the exception below is caught and nothing is sent to
            // Firebase.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                final String idToken = acct.getIdToken();
                final String displayName = acct.getDisplayName();
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

                // The Firebase sign-in result is delivered to SplashSignInListener.
                firebaseAuth.signInWithCredential(credential)
                        .addOnCompleteListener(this, new SplashSignInListener(this));

            } catch (ApiException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the splash waits for sign-in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SimpleLayoutBinding splashBinding = (SimpleLayoutBinding) dataBinding;
        presenter.setView(this);

        // Kept so the activity can launch the Google sign-in request later. Registration must
        // happen before STARTED, which onCreate meets.
        this.signInLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(),
                new SignInResultCallback(this));

        // Both onActivityResult and signInWithIdToken use firebaseAuth and rely on onCreate having
        // set it.
        firebaseAuth = FirebaseAuth.getInstance();

        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                .getNavController();
        // A user who signed in before goes straight on.
        if (presenter.preferences.isLogin()) {
            moveToMain(false);
        }
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_splash_screen;
    }

    public void finishWithSuccess() {
        setResult(RESULT_OK, new Intent());
        moveToMain(true);
    }

    /**
     * Opens the main screen and closes the splash. signedIn is true right after a sign-in or
     * sign-up: from then on requests carry the session cookie that the sign-in reply set
     * (send_header).
     */
    public void moveToMain(boolean signedIn) {
        if (signedIn) {
            presenter.preferences.setSendHeader(true);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * After a Google sign-in, an account the server knows: signs it in there.
     */
    public void openHome(FirebaseUser user) {
        uploadUserInfo(user);
    }

    /**
     * After a Google sign-in, a new account: keeps its data in signUpInfo and opens the terms
     * screen, which signs it up once they are agreed.
     */
    public void openSignUp(FirebaseUser user) {
        try {
            String encodedEmail = AesCipher.encrypt(getPackageName(), user.getEmail());
            String encodedName = AesCipher.encrypt(getPackageName(), user.getDisplayName());
            signUpInfo = new PostSignIn(encodedEmail, encodedEmail, encodedName, user.getUid(),
                    getDeviceUuid(), Locale.getDefault().getLanguage());
        } catch (Exception exception) {
            exception.toString();
            showError(getString(R.string.error_result));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("data1", true);
        navController.navigate(R.id.action_introThirdFragment_to_introSecondFragment, bundle);
    }

    /**
     * The device's id (Settings.Secure.ANDROID_ID), sent as uuid with sign-in and sign-up.
     */
    public String getDeviceUuid() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setLoadingVisible(boolean visible) {
        setLoading(visible);
    }

    @Override
    public void showError(String message) {
        setLoadingVisible(false);
        showMessage(TextUtils.isEmpty(message) ? getString(R.string.error_internet) : message);
    }

    /**
     * The server signed the Google account in: its user info is saved and the main screen opens.
     */
    @Override
    public void showSuccess(String message) {
        saveSettings();
    }

    /**
     * Left empty so that only finish() calls can close the screen.
     */
    @Override
    public void onBackPressed() {
        //To block back interaction
    }
}
