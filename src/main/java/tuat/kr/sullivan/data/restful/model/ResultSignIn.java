package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Sign-in response with a SignInData payload and the shared ResultBase fields.
 */
public final class ResultSignIn extends ResultBase
{
    @b_2("data") private SignInData signInData;

    public SignInData getSignInData() { return signInData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSignIn{" +
                "data=" + signInData +
                "} " + super.toString();
    }
}
