// Stands in for com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult (FirebaseUI Auth, not served).
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.IdpResponse;

/** The result code of the sign-in flow and its response (null when it was left). */
public class FirebaseAuthUIAuthenticationResult {
    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode, IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public IdpResponse getIdpResponse() {
        return idpResponse;
    }
}
