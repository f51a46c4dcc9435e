// Stands in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth, not served): only the members the app calls.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Builds the Intent that starts the sign-in flow (KickoffActivity) with the chosen providers. */
public class AuthUI {
    public static final String EXTRA_PROVIDERS = "providers";
    public static final String EXTRA_TOS_URL = "tos_url";
    public static final String EXTRA_PRIVACY_URL = "privacy_url";
    public static final String EXTRA_LOGO = "logo";

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        public final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public final class SignInIntentBuilder {
        private final ArrayList<String> providers = new ArrayList<>();
        private String tosUrl;
        private String privacyPolicyUrl;
        private int logo;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                if (providers.contains(config.providerId)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + config.providerId + " was set twice.");
                }
                providers.add(config.providerId);
            }
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            this.tosUrl = tosUrl;
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public Intent build() {
            // Unlike FirebaseUI, which hands KickoffActivity all its settings as one parcelled
            // flow-parameters extra, this stub sets the target component by a fixed package name
            // and puts each setting in as its own extra.
            return new Intent().setClassName("tuat.kr.sullivan", KickoffActivity.class.getName())
                    .putStringArrayListExtra(EXTRA_PROVIDERS, providers)
                    .putExtra(EXTRA_TOS_URL, tosUrl)
                    .putExtra(EXTRA_PRIVACY_URL, privacyPolicyUrl)
                    .putExtra(EXTRA_LOGO, logo);
        }
    }
}
