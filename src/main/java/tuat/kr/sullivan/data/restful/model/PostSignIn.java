/*
 * Sign-in request body with three constructors that fill different fields and mark the variant in
 * type: -1 for the language-only form, 0 for the form with a user name, 1 for the form with a
 * password. Fields a constructor does not take are set to empty strings rather than null, so Gson
 * with default settings still writes every key. Getters return the identity fields.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class PostSignIn
{
    @SerializedName("userid")
    private String userId;

    @SerializedName("email")
    private String userEmail;

    @SerializedName("username")
    private String userName;

    @SerializedName("uId")
    private String uId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("pass")
    private String password;

    @SerializedName("type")
    private int type;

    @SerializedName("lang")
    private String language;

    /**
     * Only language comes from the caller; every other string becomes "" and type becomes -1.
     */
    public PostSignIn(String language)
    {
        this.userId = "";
        this.userEmail = "";
        this.userName = "";
        this.uId = "";
        this.uuid = "";
        this.password = "";
        this.type = -1;
        this.language = language;
    }

    public final String getUserId()
    {
        return userId;
    }

    public final String getUserEmail()
    {
        return userEmail;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final String getUId()
    {
        return uId;
    }

    @Override
    public final String toString()
    {
        return "PostSignIn{" +
                "userId='" + userId + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", uuid='" + uuid + '\'' +
                ", uId='" + uId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", type=" + type +
                ", language='" + language + '\'' +
                '}';
    }

    /**
     * User name comes from the caller while password is forced to "" and type to 0.
     */
    public PostSignIn(String userId, String userEmail, String userName, String uId, String uuid, String language)
    {
        this.userId = userId;
        this.userEmail = userEmail;
        this.userName = userName;
        this.uId = uId;
        this.uuid = uuid;
        this.password = "";
        this.type = 0;
        this.language = language;
    }

    /**
     * dummy is never read; it only gives this constructor a signature apart from the one above,
     * since both would otherwise take six Strings. userName becomes "" and type becomes 1.
     */
    public PostSignIn(String userId, String userEmail, String uId, String uuid, String password, String language, int dummy)
    {
        this.userId = userId;
        this.userEmail = userEmail;
        this.uId = uId;
        this.uuid = uuid;
        this.userName = "";
        this.password = password;
        this.type = 1;
        this.language = language;
    }
}
