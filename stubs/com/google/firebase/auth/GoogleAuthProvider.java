// Stands in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, not served).
package com.google.firebase.auth;

/**
 * Makes a credential from a Google id token. The stand-in's id token is the Google account's email
 * (what the FirebaseUI stand-in, com.firebase.ui.auth.KickoffActivity, gives).
 */
public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
