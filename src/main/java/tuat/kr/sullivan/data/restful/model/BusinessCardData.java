package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Has no getters, so these fields can only be read through toString. A missing value prints as
 * null inside quotes.
 */
public final class BusinessCardData
{
    @b_2("name")
    private String name;

    @b_2("org")
    private String organization;

    @b_2("phone")
    private String phone;

    @b_2("email")
    private String email;

    @b_2("web")
    private String web;

    @Override
    public final String toString()
    {
        return "BusinessCardData{" +
                "name='" + name + '\'' +
                ", organization='" + organization + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", web='" + web + '\'' +
                '}';
    }
}
