/*
 * Pairs an emotion code with an integer value; instances sort by value, largest first.
 */
package app.model;

import app.emotion.EmotionFormatter;

public final class EmotionModel implements Comparable<Object> {
    public final int emotion;
    public final int value;


    public EmotionModel() {
        this.emotion = 9;
        this.value = 0;
    }


    public EmotionModel(int emotion, int value) {
        this.emotion = emotion;
        this.value = value;
    }


    @Override
    public int compareTo(Object targetObject) {
        int otherValue = ((EmotionModel) targetObject).value;
        // The negated difference sorts in descending order: values 7 and 3 give -4, so 7 comes
        // first. The cast throws ClassCastException if the other object is not an EmotionModel.
        return -(value - otherValue);
    }

    @Override
    public String toString() {
        return "EmotionModel{" +
                "emotion=" + EmotionFormatter.describe(emotion) +
                ", value=" + value +
                '}';
    }
}
