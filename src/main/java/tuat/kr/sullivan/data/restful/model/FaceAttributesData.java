/*
 * Holds one face's attributes, which Gson fills from the JSON keys such as "smile", "age" and
 * "subject_name". Keys missing from the response leave the numbers at 0 and the references null.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class FaceAttributesData
{
    @SerializedName("smile") private float smile;
    @SerializedName("gender") private String gender;
    @SerializedName("age") private float age;
    @SerializedName("glasses") private String glasses;
    /**
     * This nested object is parsed into EmotionData. It stays null when the "emotion" key is
     * absent, so a caller of getEmotion must check it before use.
     */
    @SerializedName("emotion") private EmotionData emotion;
    @SerializedName("subject_name") private String subjectName;

    public float getAge() { return age; }

    public EmotionData getEmotion() { return emotion; }

    public String getGender() { return gender; }

    public String getSubjectName() {
        return subjectName;
    }
    @NonNull
    @Override
    public String toString() {
        return "FaceAttributesData{" +
                "smile=" + smile +
                ", gender='" + gender + '\'' +
                ", age=" + age +
                ", glasses='" + glasses + '\'' +
                ", emotion=" + emotion +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}
