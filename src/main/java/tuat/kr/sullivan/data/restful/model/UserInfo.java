/*
 * Account state returned by the server: a login flag, account type, password-reset flag, grade,
 * pop-up flag and limit flag. Gson fills the fields and getters expose them, with no setters.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 계정 정보 데이터
 */
public final class UserInfo {
    @SerializedName("login") private boolean login;
    @SerializedName("type") private int type;
    /**
     * isPassReset and popUpFlag are ints rather than booleans, so callers compare them against
     * numbers.
     */
    @SerializedName("isPassReset") private int isPassReset;
    @SerializedName("grade") private int grade;
    @SerializedName("popUpFlag") private int popUpFlag;
    /** Whether the member has reached a limit of the service (a face registration, an analysis). */
    @SerializedName("limited") private boolean limited;

    public int getGrade() {
        return grade;
    }

    public int getPopUpFlag() {
        return popUpFlag;
    }

    public int getIsPassReset() {
        return isPassReset;
    }
    public int getType() {
        return type;
    }
    public boolean isLimited() {
        return limited;
    }
    public boolean isLogin() {
        return login;
    }

    @Override
    public String toString() {
        // Lists only login, type and isPassReset, so grade, popUpFlag and limited do not appear in
        // this text.
        return "UserInfo{" + "isLogin=" + login +
                ", type=" + type +
                ", isPassReset=" + isPassReset +
                '}';
    }
}
