/*
 * Gson-mapped holder for contact details read from a business card: name, organization, phone,
 * email and web, each filled from the JSON key named in its annotation.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class BusinessCardData
{
    @SerializedName("name")
    private String name;

    @SerializedName("org")
    private String organization;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("web")
    private String web;

    @Override
    public final String toString()
    {
        // The class declares no getters, so within it the values are read only here; a null field
        // prints as null inside the quotes, because string concatenation turns null into "null".
        return "BusinessCardData{" +
                "name='" + name + '\'' +
                ", organization='" + organization + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", web='" + web + '\'' +
                '}';
    }
}
