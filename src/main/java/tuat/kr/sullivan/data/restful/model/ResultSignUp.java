/*
 * Turns the response's "data" object into SignUpData, read with getSignUpData. The shared status,
 * message and user info come from ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultSignUp extends ResultBase
{
    @SerializedName("data") private SignUpData signUpData;

    public SignUpData getSignUpData() { return signUpData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSignUp{" +
                "data=" + signUpData +
                "} " + super.toString();
    }
}
