/*
 * Registers as a javac annotation processor for the Memoized annotation type but does no
 * processing.
 */
package processing.memoized;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes("com.google.auto.value.extension.memoized.Memoized")
public final class MemoizedProcessor extends AbstractProcessor {
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning false leaves the annotations unclaimed, so other processors in the same round
        // can still handle them.
        return false;
    }
}
