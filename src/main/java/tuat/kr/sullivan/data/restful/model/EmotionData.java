package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Eight float scores, one per emotion, each with its own getter. Nothing checks their range or
 * that they add up. An unset score reads as 0.0. This class does not pick the strongest emotion,
 * so callers compare the getters and resolve ties themselves.
 */
public final class EmotionData
{
    @b_2("anger")
    private float anger;

    @b_2("contempt")
    private float contempt;

    @b_2("disgust")
    private float disgust;

    @b_2("fear")
    private float fear;

    @b_2("happiness")
    private float happiness;

    @b_2("neutral")
    private float neutral;

    @b_2("sadness")
    private float sadness;

    @b_2("surprise")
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
