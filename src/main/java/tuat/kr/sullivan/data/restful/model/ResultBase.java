/*
 * Holds the fields every response shares: a status, a message, user info and the "bType" value.
 * Each subclass adds its own "data" field, and Gson fills both levels together. Gson rejects a
 * hierarchy that declares one JSON name twice, so subclasses must not reuse these names.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ResultBase
{
    @SerializedName("status") private int status;
    @SerializedName("message") private String message;
    @SerializedName("userinfo") private UserInfo userInfo;
    @SerializedName("bType") private int resultType;

    public String getMessage() { return message; }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultBase{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", userInfo=" + userInfo +
                ", bType=" + resultType +
                '}';
    }
}
