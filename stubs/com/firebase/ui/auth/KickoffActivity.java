// Stands in for com.firebase.ui.auth.KickoffActivity (FirebaseUI Auth, not served).
package com.firebase.ui.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * The sign-in flow, without a screen: it signs in to the FirebaseAuth stand-in with the device's
 * first Google account (AccountManager, type com.google). With no such account, or if the sign-in
 * fails, it ends with RESULT_CANCELED.
 */
public class KickoffActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(accounts[0].name, null))
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        AuthResult result = task.getResult();
                        setResult(RESULT_OK, new Intent()
                                .putExtra(IdpResponse.EXTRA_EMAIL, result.getUser().getEmail())
                                .putExtra(IdpResponse.EXTRA_NEW_USER, result.getAdditionalUserInfo().isNewUser()));
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                });
    }
}
