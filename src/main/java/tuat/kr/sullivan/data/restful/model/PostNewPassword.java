/*
 * Request body for changing a password, holding the current password, the new one and a language
 * code, written by Gson under the keys "pass", "newPass" and "lang".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class PostNewPassword
{
    @SerializedName("pass")
    private String currentPassword;

    @SerializedName("newPass")
    private String newPassword;

    @SerializedName("lang")
    private String language;

    @Override
    public final String toString()
    {
        return "PostNewPassword{" +
                "currentPassword='" + currentPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    /**
     * Stores the arguments without checks; with default Gson settings a null field is left out of
     * the JSON rather than sent as null.
     */
    public PostNewPassword(String currentPassword, String newPassword, String language)
    {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.language = language;
    }
}
