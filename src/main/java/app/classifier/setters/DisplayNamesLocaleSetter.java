/*
 * Adapts a protobuf ClassifierOptions builder to the untyped Consumer interface so a display-names
 * locale can be passed in as a plain object; each accept call writes straight into the builder
 * given to the constructor.
 */
package app.classifier.setters;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DisplayNamesLocaleSetter implements Consumer {
    public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

    public DisplayNamesLocaleSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        String locale = (String) obj;
        this.builder.setDisplayNamesLocale(locale);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
