package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * One face match candidate. Only name has a getter, and toString labels it personName.
 */
public final class FaceCandidateData
{
    @b_2("personId") private String personId;
    @b_2("name")     private String name;
    @b_2("confidence") private float confidence;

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
