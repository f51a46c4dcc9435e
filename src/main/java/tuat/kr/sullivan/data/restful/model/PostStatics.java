/*
 * Request body pairing an int type, sent under the key "sType", with a name.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class PostStatics
{
    @SerializedName("sType")
    private int type;

    @SerializedName("name")
    private String name;

    @Override
    public final String toString()
    {
        return "PostStatics{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Stores both values as given; the class has no getters, so they leave only through
     * serialization or toString.
     */
    public PostStatics(int type, String name)
    {
        this.type = type;
        this.name = name;
    }
}
