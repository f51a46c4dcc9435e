package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Carries only the user id and language. Both are set once in the constructor and never changed.
 */
public final class PostResetPassword
{
    @b_2("userid")
    private String userId;

    @b_2("lang")
    private String language;

    @Override
    public final String toString()
    {
        return "PostResetPassword{" +
                "userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    public PostResetPassword(String userId, String language)
    {
        this.userId = userId;
        this.language = language;
    }
}
