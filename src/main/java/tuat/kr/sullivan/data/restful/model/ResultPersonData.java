/*
 * Gson-mapped person entry with a numeric id, group id, name and person id; besides coming from
 * JSON, it can be built locally from a name alone.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultPersonData
{
    @SerializedName("id")
    private int id;

    @SerializedName("personGroupId")
    private String personGroupId;

    @SerializedName("name")
    private String name;

    @SerializedName("personId")
    private String personId;

    /**
     * Builds an entry from a name only: id becomes -1 and both string ids become "", so getters on
     * it return empty strings, not null.
     */
    public ResultPersonData(String name)
    {
        this.id = -1;
        this.personGroupId = "";
        this.name = name;
        this.personId = "";
    }

    public final String getName()
    {
        return name;
    }

    /**
     * Returns "" for an entry built from a name and null when the JSON lacked the key.
     */
    public final String getPersonGroupId()
    {
        return personGroupId;
    }

    public final String getPersonId()
    {
        return personId;
    }

    @Override
    public final String toString()
    {
        return "ResultPersonData{" +
                "id=" + id +
                ", personGroupId='" + personGroupId + '\'' +
                ", name='" + name + '\'' +
                ", personId='" + personId + '\'' +
                '}';
    }
}
