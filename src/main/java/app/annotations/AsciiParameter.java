/*
 * Runtime-retained parameter annotation with a single boolean flag that defaults to false and can
 * be read by reflection on the parameter.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiParameter {
    boolean allowUnsafeNonAsciiValues() default false;
}
