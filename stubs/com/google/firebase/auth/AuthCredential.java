// Stands in for com.google.firebase.auth.AuthCredential (Firebase Auth, not served).
package com.google.firebase.auth;

/** A credential of the FirebaseAuth stand-in: the id token it was made from. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
