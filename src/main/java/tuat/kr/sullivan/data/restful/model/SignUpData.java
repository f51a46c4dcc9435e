/*
 * Sign-up response that holds an account type, a user id from the key "userid" and an email. Only
 * the type has a getter, and it returns 0 when "type" is absent.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 회원가입
 */
public final class SignUpData {
    @SerializedName("type") private int type;
    @SerializedName("userid") private String userId;
    @SerializedName("email") private String email;

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        String append = "SignUpData{" + "type=" + type +
                ", userId='" + userId + '\'' +
                ", email='";
        return append + email + "'}";
    }
}
