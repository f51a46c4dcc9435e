/*
 * Holds one candidate match from a face lookup: an id, a name and a confidence, filled by Gson
 * from the keys "personId", "name" and "confidence".
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class FaceCandidateData
{
    @SerializedName("personId") private String personId;
    @SerializedName("name")     private String name;
    /**
     * Stays 0 when the response has no "confidence" key.
     */
    @SerializedName("confidence") private float confidence;

    public String getName() { return name; }

    @NonNull
    @Override
    public String toString() {
        return "FaceCandidateData{" +
                "personId='" + personId + '\'' +
                ", personName='" + name + '\'' +
                ", confidence=" + confidence +
                '}';
    }
}
