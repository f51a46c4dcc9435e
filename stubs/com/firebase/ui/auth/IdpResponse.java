// Stands in for com.firebase.ui.auth.IdpResponse (FirebaseUI Auth, not served).
package com.firebase.ui.auth;

import android.content.Intent;

/** What the sign-in flow (KickoffActivity) gives back: whether the signed-in account is new. */
public class IdpResponse {
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NEW_USER = "new_user";

    private final boolean newUser;

    private IdpResponse(boolean newUser) {
        this.newUser = newUser;
    }

    /** Null when the flow ended without signing in. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || resultIntent.getStringExtra(EXTRA_EMAIL) == null) {
            return null;
        }
        return new IdpResponse(resultIntent.getBooleanExtra(EXTRA_NEW_USER, false));
    }

    public boolean isNewUser() {
        return newUser;
    }
}
