/*
 * Gson-mapped set of eight emotion scores, one float per JSON key from anger to surprise, each
 * returned by its own getter. The class does no normalizing, ranking or picking of a top emotion,
 * so a caller who needs the strongest one compares the getter values itself.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class EmotionData
{
    /**
     * Every score is a primitive float, so a key absent from the JSON reads as 0.0f, the same as a
     * real score of zero.
     */
    @SerializedName("anger")
    private float anger;

    @SerializedName("contempt")
    private float contempt;

    @SerializedName("disgust")
    private float disgust;

    @SerializedName("fear")
    private float fear;

    @SerializedName("happiness")
    private float happiness;

    @SerializedName("neutral")
    private float neutral;

    @SerializedName("sadness")
    private float sadness;

    @SerializedName("surprise")
    private float surprise;

    public final float getAnger()
    {
        return anger;
    }

    public final float getContempt() {
        return contempt;
    }

    public final float getDisgust()
    {
        return disgust;
    }

    public final float getFear()
    {
        return fear;
    }

    public final float getHappiness()
    {
        return happiness;
    }

    public final float getNeutral() {
        return neutral;
    }

    public final float getSadness()
    {
        return sadness;
    }

    public final float getSurprise()
    {
        return surprise;
    }

    /**
     * Floats print through String.valueOf, so 0.5f shows as 0.5 and a default score as 0.0.
     */
    @Override
    public final String toString()
    {
        return "EmotionData{" +
                "anger=" + anger +
                ", contempt=" + contempt +
                ", disgust=" + disgust +
                ", fear=" + fear +
                ", happiness=" + happiness +
                ", neutral=" + neutral +
                ", sadness=" + sadness +
                ", surprise=" + surprise +
                '}';
    }
}
