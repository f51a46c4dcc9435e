/*
 * Sign-up request body carrying ids, user name, password and language, written by Gson under its
 * annotated keys, with type always set to 1 by the single constructor.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class PostSignUp
{
    @SerializedName("userid")
    private String userId;

    @SerializedName("email")
    private String email;

    @SerializedName("uId")
    private String uId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("username")
    private String userName;

    @SerializedName("pass")
    private String password;

    @SerializedName("lang")
    private String language;

    @SerializedName("type")
    private int type;

    @Override
    public final String toString()
    {
        return "PostSignUp{" +
                "userId='" + userId + '\'' +
                ", email='" + email + '\'' +
                ", uuid='" + uuid + '\'' +
                ", uId='" + uId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", language='" + language + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Parameter order is userId, email, uId, uuid, userName, password, language; since all are
     * Strings, swapped arguments still compile and go to the wrong keys. type is fixed at 1, the
     * same value the password-taking PostSignIn constructor sets.
     */
    public PostSignUp(String userId, String email, String uId, String uuid, String userName, String password, String language)
    {
        this.userId = userId;
        this.email = email;
        this.uId = uId;
        this.uuid = uuid;
        this.userName = userName;
        this.password = password;
        this.language = language;
        this.type = 1;
    }
}
