package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Face attribute payload. Only age, emotion, gender and subjectName have getters. Smile and
 * glasses show up only in toString.
 */
public final class FaceAttributesData
{
    @b_2("smile") private float smile;
    @b_2("gender") private String gender;
    @b_2("age") private float age;
    @b_2("glasses") private String glasses;
    @b_2("emotion") private EmotionData emotion;
    @b_2("subject_name") private String subjectName;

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
