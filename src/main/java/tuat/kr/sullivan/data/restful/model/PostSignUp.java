package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * type is always 1 here, the same value the password constructor of PostSignIn sets. No
 * constructor lets the caller choose another type.
 */
public final class PostSignUp
{
    @b_2("userid")
    private String userId;

    @b_2("email")
    private String email;

    @b_2("uId")
    private String uId;

    @b_2("uuid")
    private String uuid;

    @b_2("username")
    private String userName;

    @b_2("pass")
    private String password;

    @b_2("lang")
    private String language;

    @b_2("type")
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
     * Stores every argument as given, including null or empty strings. No setter can change them
     * later.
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
