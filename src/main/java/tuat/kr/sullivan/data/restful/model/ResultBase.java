package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Fields shared by every response type. Subclasses add a data payload and append this toString to
 * their own. Status and resultType have no getters.
 */
public class ResultBase
{
    @b_2("status") private int status;
    @b_2("message") private String message;
    @b_2("userinfo") private UserInfo userInfo;
    @b_2("bType") private int resultType;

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
