package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * All three values are fixed at construction because there are no setters. The constructor stores
 * its arguments as given, including null.
 */
public final class PostNewPassword
{
    @b_2("pass")
    private String currentPassword;

    @b_2("newPass")
    private String newPassword;

    @b_2("lang")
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

    public PostNewPassword(String currentPassword, String newPassword, String language)
    {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.language = language;
    }
}
