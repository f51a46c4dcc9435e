// Stands in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served): only the members the app calls.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance for the process. It signs in with the credential it is given: a Google credential
 * carries the account's email as its id token (see GoogleAuthProvider), and the user is known by
 * that email from then on. An empty token is refused. Users live in memory only.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || TextUtils.isEmpty(credential.idToken)) {
            return Tasks.forException(new FirebaseException("The credential is empty."));
        }
        String email = credential.idToken;
        FirebaseUser user = users.get(email);
        boolean newUser = user == null;
        if (newUser) {
            user = new FirebaseUser(this, email);
            users.put(email, user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, new AdditionalUserInfo(newUser)));
    }

    synchronized Task<Void> reload(FirebaseUser user) {
        if (users.get(user.getEmail()) != user) {
            return Tasks.forException(new FirebaseException("The user no longer exists."));
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        users.remove(user.getEmail());
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }
}
