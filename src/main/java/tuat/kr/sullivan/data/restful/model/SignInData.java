/*
 * Sign-in response that holds only the user name under the key "username". It stays null when that
 * key is absent.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 로그인 데이터
 */
public final class SignInData {
    @SerializedName("username") private String username;

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        String append = "SignInData{" +
                "userName='";
        return append + username + "'}";
    }
}
