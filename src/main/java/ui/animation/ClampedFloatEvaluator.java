/*
 * Interpolates between two Float values as FloatEvaluator does, but returns 0 for any result below
 * 0.1. For example, fraction 0.05 from 0 to 1 gives 0.05, which becomes 0.
 */
package ui.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float animatedValue = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        return animatedValue < 0.1f ? 0.0f : animatedValue;
    }
}
