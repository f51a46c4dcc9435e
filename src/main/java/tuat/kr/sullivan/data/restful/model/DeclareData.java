/*
 * Gson-mapped item with an id, language and name whose equality and hashing depend on name alone,
 * so two items with the same name but different ids count as the same element in sets, maps and
 * list lookups.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class DeclareData
{
    @SerializedName("id")
    private int id;

    @SerializedName("lang")
    private String language;

    @SerializedName("name")
    private String name;

    public final String getName()
    {
        return name;
    }

    @Override
    public final String toString()
    {
        return "DeclareData{" +
                "id=" + id +
                ", language='" + language + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Two null names are equal, while null and non-null are not; for example name "a" with id 1
     * equals name "a" with id 2.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof DeclareData))
            return false;

        DeclareData dr = (DeclareData)obj;
        if (this.name != null)
            return this.name.equals(dr.name);
        else
            return (dr.name == null);
    }

    @Override
    public final int hashCode()
    {
        // Matches equals: a null name hashes to 0, otherwise to String.hashCode of the name.
        return (this.name != null) ? this.name.hashCode() : 0;
    }
}
