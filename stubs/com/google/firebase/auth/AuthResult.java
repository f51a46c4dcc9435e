// Stands in for com.google.firebase.auth.AuthResult (Firebase Auth, not served).
package com.google.firebase.auth;

/** The outcome of a sign-in of the FirebaseAuth stand-in. */
public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo additionalUserInfo;

    AuthResult(FirebaseUser user, AdditionalUserInfo additionalUserInfo) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }
}
