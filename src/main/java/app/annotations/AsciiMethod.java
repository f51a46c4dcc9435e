/*
 * Runtime-retained method annotation carrying a required array of strings and a flag, false unless
 * set, that code can read through reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiMethod {
    // Defaults to false when the annotation does not set it.
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
