/*
 * Wraps a ClassifierOptions builder as an untyped Consumer that sets the score threshold on the
 * builder it was given.
 */
package app.classifier.setters;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ScoreThresholdSetter implements Consumer {
    public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

    public ScoreThresholdSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The Object is cast to Float and unboxed, so a Double such as 0.5 fails with
        // ClassCastException instead of narrowing.
        float value = (float) obj;
        this.builder.setScoreThreshold(value);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
