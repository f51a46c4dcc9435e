/*
 * Request body for a password reset, carrying a user id and a language code under "userid" and
 * "lang".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class PostResetPassword
{
    @SerializedName("userid")
    private String userId;

    @SerializedName("lang")
    private String language;

    @Override
    public final String toString()
    {
        return "PostResetPassword{" +
                "userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    /**
     * Stores both values unchecked; with no getters, they leave only through serialization or
     * toString.
     */
    public PostResetPassword(String userId, String language)
    {
        this.userId = userId;
        this.language = language;
    }
}
