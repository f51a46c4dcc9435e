// Stands in for com.firebase.ui.auth.IdpResponse (FirebaseUI Auth, not served).
package com.firebase.ui.auth;

import android.content.Intent;

/** What the sign-in flow (KickoffActivity) gives back: the account's email and whether it is new. */
public class IdpResponse {
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NEW_USER = "new_user";

    private final String email;
    private final boolean newUser;

    private IdpResponse(String email, boolean newUser) {
        this.email = email;
        this.newUser = newUser;
    }

    /** Null when the flow ended without signing in. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || resultIntent.getStringExtra(EXTRA_EMAIL) == null) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra(EXTRA_EMAIL), resultIntent.getBooleanExtra(EXTRA_NEW_USER, false));
    }

    public String getEmail() {
        return email;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
