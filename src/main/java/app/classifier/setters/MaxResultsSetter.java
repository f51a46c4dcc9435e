/*
 * Wraps a ClassifierOptions builder as an untyped Consumer that sets the maximum result count on
 * the builder it was given.
 */
package app.classifier.setters;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MaxResultsSetter implements Consumer {
    public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

    public MaxResultsSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The Object is cast to Integer and unboxed, so any other boxed type, such as a Long,
        // fails with ClassCastException.
        int value = (int) obj;
        this.builder.setMaxResults(value);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
