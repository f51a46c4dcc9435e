// Stands in for com.google.firebase.auth.AdditionalUserInfo (Firebase Auth, not served).
package com.google.firebase.auth;

/** Whether the sign-in made the user (the account was seen for the first time). */
public class AdditionalUserInfo {
    private final boolean newUser;

    AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
