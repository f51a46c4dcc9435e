package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Sign-up response with a SignUpData payload and the shared ResultBase fields.
 */
public final class ResultSignUp extends ResultBase
{
    @b_2("data") private SignUpData signUpData;

    public SignUpData getSignUpData() { return signUpData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSignUp{" +
                "data=" + signUpData +
                "} " + super.toString();
    }
}
