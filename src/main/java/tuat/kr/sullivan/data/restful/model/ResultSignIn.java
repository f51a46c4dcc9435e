/*
 * Turns the response's "data" object into SignInData, read with getSignInData. The shared status,
 * message and user info come from ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultSignIn extends ResultBase
{
    @SerializedName("data") private SignInData signInData;

    public SignInData getSignInData() { return signInData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSignIn{" +
                "data=" + signInData +
                "} " + super.toString();
    }
}
