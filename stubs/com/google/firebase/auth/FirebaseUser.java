// Stands in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served): only the members the app calls.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A user of the FirebaseAuth stand-in, known by email. The display name is the part of the email
 * before '@'; a device account has no photo, so getPhotoUrl is null.
 */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String email;

    FirebaseUser(FirebaseAuth auth, String email) {
        this.auth = auth;
        this.email = email;
    }

    public String getUid() {
        return UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    /** Signs this user in again with the credential; it must be the same account's. */
    public Task<AuthResult> reauthenticateAndRetrieveData(AuthCredential credential) {
        if (credential != null && !email.equals(credential.idToken)) {
            return com.google.android.gms.tasks.Tasks.forException(
                    new com.google.firebase.FirebaseException("The credential is another user's."));
        }
        return auth.signInWithCredential(credential);
    }

    /** Fails when the user was deleted meanwhile. */
    public Task<Void> reload() {
        return auth.reload(this);
    }

    public Task<Void> delete() {
        return auth.delete(this);
    }
}
